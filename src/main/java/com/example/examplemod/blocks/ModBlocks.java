/*
 * Registers one ore block under the darkness namespace through a deferred register, which builds
 * the block only when the block registry is filled.
 */
package com.example.examplemod.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "darkness");

    /**
     * The supplier starts from the properties of Blocks.f_49996_, applies the two chained calls,
     * and wraps the result in a DropExperienceBlock together with the uniform experience range;
     * the registry name is matter_ore.
     */
    public static final RegistryObject<Block> MATTER_ORE = BLOCKS.register("matter_ore",
            () -> new DropExperienceBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_49996_)
                            .m_60999_()
                            .m_60913_(1.5f, 3.0f),
                    net.minecraft.util.valueproviders.UniformInt.m_146622_(3, 7) // drops 3-7 XP
            )
    );
}
