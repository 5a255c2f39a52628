/*
 * Declares two client key mappings with default keys K and V in one shared category, and registers
 * both when the client mod bus fires RegisterKeyMappingsEvent. ClientEvents polls these same
 * static instances every tick.
 */
package com.example.examplemod;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "darkness", bus = Mod.EventBusSubscriber.Bus.MOD, value = net.minecraftforge.api.distmarker.Dist.CLIENT)
public class ModKeybinds {

    public static final KeyMapping OPEN_DARK_POWER = new KeyMapping(
            "key.examplemod.open_dark_power",
            InputConstants.Type.KEYSYM,
            75, // K
            "key.categories.examplemod"
    );

    /**
     * Defaults to V; the level-4 message in DarkPowerData names this key, so changing the default
     * leaves that text out of step.
     */
    public static final KeyMapping SHADOW_STEP = new KeyMapping(
            "key.examplemod.shadow_step",
            InputConstants.Type.KEYSYM,
            86, // V
            "key.categories.examplemod"
    );

    @SubscribeEvent
    public static void registerKeybinds(RegisterKeyMappingsEvent event) {
        event.register(OPEN_DARK_POWER);
        event.register(SHADOW_STEP);
    }
}
