// Stand-in for Minecraft 1.20.1, not the real game: a level: its blocks and entities, and the sounds and particles played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {

    public static final ResourceKey<Level> f_46429_ = new ResourceKey<>("minecraft:the_nether");

    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public int particles;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }
    public void setBlock(BlockPos pos, Block block) { blocks.put(pos, new BlockState(block)); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, new BlockState(Blocks.AIR)); }

    /**
     * Keeps only the sound's name; player, position, source, volume and pitch are ignored, whereas
     * the game's Level uses them to play the sound to nearby players.
     */
    public void m_5594_(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    /**
     * Only counts calls; the particle and its position and motion are ignored, whereas the game's
     * client level spawns the particle.
     */
    public void m_7106_(Object particle, double x, double y, double z, double dx, double dy, double dz) { particles++; }
}
