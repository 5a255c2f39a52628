// Stand-in for Minecraft 1.20.1, not the real game: the game's own blocks that the mod uses.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {

    public static final Block AIR = register("minecraft:air", new Block(new BlockBehaviour.Properties()));
    public static final Block f_49996_ = register("minecraft:iron_ore",
            new Block(new BlockBehaviour.Properties().m_60999_().m_60913_(3.0F, 3.0F)));

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(id, block);
        return block;
    }
}
