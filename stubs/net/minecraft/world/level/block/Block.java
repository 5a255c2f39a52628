// Stand-in for Minecraft 1.20.1, not the real game: a kind of block; it names itself by its registered id.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Block {

    public final BlockBehaviour.Properties properties;

    public Block(BlockBehaviour.Properties properties) { this.properties = properties; }

    @Override
    public String toString() {
        return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}";
    }
}
