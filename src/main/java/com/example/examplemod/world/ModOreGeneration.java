/*
 * Declares one ore block in the darkness namespace and queues it in a deferred block register,
 * which only creates the block once register hands that register to the mod event bus.
 */
package com.example.examplemod.world;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModOreGeneration {

    /**
     * Entries added here stay pending until Forge's registry event runs, so the block supplier is
     * invoked then rather than at class load.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "darkness");

    // Register the new Block
    public static final RegistryObject<Block> MATTER_ORE_BLOCK =
            BLOCKS.register("matter_ore", () -> new DropExperienceBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_49996_).m_60999_(), // Copied properties, requires the correct tool
                    UniformInt.m_146622_(3, 7) // XP dropped (3 to 7)
            ));

    public static void register(IEventBus eventBus) {
        // Without this call the entry is never created and MATTER_ORE_BLOCK stays unresolved.
        BLOCKS.register(eventBus);
    }
}
