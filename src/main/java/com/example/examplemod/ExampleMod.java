package com.example.examplemod;

import com.example.examplemod.blocks.ModBlocks;
import com.example.examplemod.items.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("darkness")
public class ExampleMod {

    public ExampleMod() {
        // ModBlocks holds the matter ore; ModOreGeneration queues the same id and is not registered.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
    }
}
