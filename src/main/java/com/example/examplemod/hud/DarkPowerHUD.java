/*
 * Draws a client-side overlay near the top-left corner after each GUI overlay render event. It
 * shows a framed box with the dark power level and an XP bar and, from level 4, a second box for
 * the Shadow Step cooldown. It keeps no state and reads DarkPowerData and ClientEvents on every
 * call, so each frame shows the values at draw time.
 */
package com.example.examplemod.hud;

import com.example.examplemod.DarkPowerData;
import com.example.examplemod.events.ClientEvents;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "darkness", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class DarkPowerHUD {

    @SubscribeEvent
    public static void onRenderHUD(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        // Nothing is drawn while f_91074_ is null or while the f_92062_ flag of f_91066_ is set.
        if (mc.f_91074_ == null) return;
        if (mc.f_91066_.f_92062_) return;

        // Only show HUD once the orb has been consumed
        if (!DarkPowerData.hasConsumedOrb()) return;

        GuiGraphics graphics = event.getGuiGraphics();
        int level = DarkPowerData.getLevel();
        int xp = DarkPowerData.getXP();
        int maxXP = DarkPowerData.getMaxXP();

        int x = 10;
        int y = 10;

        // Background box
        graphics.m_280509_(x - 2, y - 2, x + 102, y + 22, 0xAA08000D);
        // These four one-pixel strips frame the 104-by-24 background box one pixel outside its
        // edges.
        graphics.m_280509_(x - 3, y - 3, x + 103, y - 2, 0xFF6600CC);
        graphics.m_280509_(x - 3, y + 22, x + 103, y + 23, 0xFF6600CC);
        graphics.m_280509_(x - 3, y - 3, x - 2, y + 23, 0xFF6600CC);
        graphics.m_280509_(x + 102, y - 3, x + 103, y + 23, 0xFF6600CC);

        // Level text
        graphics.m_280488_(mc.f_91062_, "§5✦ §dDarkness Lvl. " + level, x + 2, y + 2, 0xFFFFFF);

        // XP bar background
        graphics.m_280509_(x, y + 13, x + 100, y + 20, 0xFF111111);

        // XP bar fill
        int barWidth = (int)(((float) xp / maxXP) * 100);
        // barWidth scales xp to the 100-pixel track, for example xp 30 of maxXP 120 gives 0.25 *
        // 100 = 25 pixels, and the float cast stops the division from truncating to 0.
        graphics.m_280509_(x, y + 13, x + barWidth, y + 20, 0xFF9900FF);

        // XP text
        graphics.m_280488_(mc.f_91062_, "§8" + xp + "/" + maxXP, x + 2, y + 13, 0xFFFFFF);

        // Shadow Step cooldown indicator if ability unlocked
        if (level >= 4) {
            int cooldown = ClientEvents.getShadowStepCooldown();
            // The panel's top border at abilityY - 3 (y + 25) leaves a two-pixel gap below the
            // first box's bottom border.
            int abilityY = y + 28;

            // Ability background
            graphics.m_280509_(x - 2, abilityY - 2, x + 102, abilityY + 16, 0xAA08000D);
            graphics.m_280509_(x - 3, abilityY - 3, x + 103, abilityY - 2, 0xFF6600CC);
            graphics.m_280509_(x - 3, abilityY + 16, x + 103, abilityY + 17, 0xFF6600CC);
            graphics.m_280509_(x - 3, abilityY - 3, x - 2, abilityY + 17, 0xFF6600CC);
            graphics.m_280509_(x + 102, abilityY - 3, x + 103, abilityY + 17, 0xFF6600CC);

            if (cooldown > 0) {
                // The cooldown is in ticks, and dividing by 20 truncates: 39 ticks shows 1s, under
                // 20 shows 0s.
                graphics.m_280488_(mc.f_91062_, "§5[V] Shadow Step §8" + cooldown/20 + "s", x + 2, abilityY + 2, 0xFFFFFF);
                graphics.m_280509_(x, abilityY + 10, x + 100, abilityY + 14, 0xFF111111);
                // The fill grows as the cooldown runs down, measured against a fixed 200: cooldown
                // 150 gives (50 / 200) * 100 = 25 pixels.
                int cdBar = (int)(((200 - cooldown) / 200.0f) * 100);
                graphics.m_280509_(x, abilityY + 10, x + cdBar, abilityY + 14, 0xFF5500AA);
            } else {
                graphics.m_280488_(mc.f_91062_, "§5[V] Shadow Step §aREADY", x + 2, abilityY + 2, 0xFFFFFF);
                graphics.m_280509_(x, abilityY + 10, x + 100, abilityY + 14, 0xFF9900FF);
            }
        }
    }
}
