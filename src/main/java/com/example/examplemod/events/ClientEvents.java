/*
 * Runs once per client tick to count down two cooldowns, handle presses of the two mod keys, and
 * detect the start of each jump. K opens DarkPowerScreen only after the orb has been consumed. V
 * performs Shadow Step, which needs level 4 and no active cooldown, samples up to 10 points along
 * the look direction, and sends a tp command to the server. The cooldown and jump fields are
 * static, and getShadowStepCooldown gives read access to the remaining ticks.
 */
package com.example.examplemod.events;

import com.example.examplemod.DarkPowerData;
import com.example.examplemod.ModKeybinds;
import com.example.examplemod.quests.QuestManager;
import com.example.examplemod.screen.DarkPowerScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "darkness", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEvents {

    // Track jump state so we only progress the quest once per jump
    private static int lastJumpState = 0;

    // Shadow step cooldown — 200 ticks = 10 seconds
    public static int shadowStepCooldown = 0;

    // Soul rend cooldown in ticks
    private static int soulRendCooldown = 0;

    /**
     * Returns ticks; the chat message divides by 20 to show seconds.
     */
    public static int getShadowStepCooldown() { return shadowStepCooldown; }

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // Without this check the handler would also run in the start phase, handling keys
            // twice and counting each cooldown down twice as fast.
            if (event.phase != TickEvent.Phase.END) return;

            Minecraft mc = Minecraft.m_91087_();
            // When mc.f_91074_ is null nothing below runs, including the cooldown countdown.
            if (mc.f_91074_ == null) return;

            // Tick down cooldowns
            if (shadowStepCooldown > 0) shadowStepCooldown--;
            // Each cooldown drops by one per tick and never goes below 0.
            if (soulRendCooldown > 0) soulRendCooldown--;

            // ── Dark Power Screen (K) ────────────────────────────────────
            while (ModKeybinds.OPEN_DARK_POWER.m_90859_()) {
                if (!DarkPowerData.hasConsumedOrb()) {
                    mc.f_91074_.m_213846_(Component.m_237113_("§8You must consume the §5Dark Orb§8 first!"));
                    // continue returns to the while condition, so every queued press is handled in
                    // the same tick and each one shows this message.
                    continue;
                }
                mc.m_91152_(new DarkPowerScreen());
            }

            // ── Shadow Step (V) ──────────────────────────────────────────
            while (ModKeybinds.SHADOW_STEP.m_90859_()) {
                // Reads the shared DarkPowerData level; 4 matches the level whose message
                // announces Shadow Step.
                if (DarkPowerData.getLevel() < 4) {
                    mc.f_91074_.m_213846_(Component.m_237113_(
                            "§8Shadow Step requires §5Darkness Level 4§8!"));
                    continue;
                }
                // Integer division truncates: 39 ticks left shows 1s and 19 shows 0s.
                if (shadowStepCooldown > 0) {
                    mc.f_91074_.m_213846_(Component.m_237113_(
                            "§8Shadow Step on cooldown! §5" + (shadowStepCooldown / 20) + "s remaining"));
                    continue;
                }
                Vec3 start = mc.f_91074_.m_20182_();
                Vec3 look = mc.f_91074_.m_20154_();
                Vec3 destination = null;

                // Cast ray forward 10 blocks, stop at first non-air block
                for (int i = 1; i <= 10; i++) {
                    // Samples start plus look times 1 to 10. If the first sample is solid, i - 1
                    // is 0 and the destination is the start itself; if none is solid, the last
                    // assignment leaves it at 10 times look.
                    Vec3 check = start.m_82549_(look.m_82490_(i));
                    BlockPos blockPos = BlockPos.m_274446_(check);
                    if (!mc.f_91073_.m_8055_(blockPos).m_60795_()) {
                        // Hit a block — stand 1 block before it
                        destination = start.m_82549_(look.m_82490_(i - 1));
                        break;
                    }
                    // No wall hit — will teleport full distance
                    destination = check;
                }

                if (destination != null) {
                    // Send teleport command; without operator rights (cheats) the server refuses it and says so
                    mc.f_91074_.f_108617_.m_246623_(
                            "tp " + destination.f_82479_ + " " +
                                    destination.f_82480_ + " " +
                                    destination.f_82481_);
                    // When m_20310_(2) is false the loop skips the message and the cooldown, so a
                    // refused teleport can be tried again at once.
                    if (!mc.f_91074_.m_20310_(2)) continue;
                    mc.f_91074_.m_213846_(Component.m_237113_("§5✦ Shadow Step!"));
                    // Set only after the command was sent and the check passed.
                    shadowStepCooldown = 200;
                }
            }

            // ── Jump Quest ───────────────────────────────────────────────
            boolean jumping = !mc.f_91074_.m_20096_() && mc.f_91074_.m_20184_().f_82480_ > 0;
            // Counts a jump only on the tick it starts: lastJumpState stays 1 while the player
            // keeps rising, and returns to 0 once the airborne-and-rising test fails, on landing
            // or on starting to fall, so one jump gives one call.
            if (jumping && lastJumpState == 0) {
                QuestManager.progressQuest("jump", mc.f_91074_);
                lastJumpState = 1;
            } else if (!jumping) {
                lastJumpState = 0;
            }
        }
    }
