/*
 * Connects game events to the darkness state and the quest counters. Login loads DarkPowerData
 * from the player's tag, the player-save event writes it back, and command registration adds the
 * /darkpower tree. The other handlers turn waking, crafting, fishing, long falls, block breaks,
 * dimension travel, ticks, kills and villager trades into QuestManager.progressQuest calls with
 * fixed quest keys. The class subscribes to the Forge bus with no side restriction.
 */
package com.example.examplemod.events;

import com.example.examplemod.DarkPowerData;
import com.example.examplemod.commands.DarkPowerCommands;
import com.example.examplemod.quests.QuestManager;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "darkness", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ServerEvents {

    /**
     * Replaces the static fields with this player's stored values, so the player who logged in
     * last is the one whose data is held.
     */
    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        DarkPowerData.load(event.getEntity());
    }

    /**
     * Writes the shared values into the tag of whichever player is being saved.
     */
    @SubscribeEvent
    public static void onPlayerSave(PlayerEvent.SaveToFile event) {
        DarkPowerData.save(event.getEntity());
    }

    @SubscribeEvent
    public static void onRegisterCommands(net.minecraftforge.event.RegisterCommandsEvent event) {
        event.getDispatcher().register(DarkPowerCommands.register());
    }

    /**
     * Listens for waking, so the sleep quest counts when the player gets up, not when lying down.
     */
    @SubscribeEvent
    public static void onPlayerSleep(net.minecraftforge.event.entity.player.PlayerWakeUpEvent event) {
        QuestManager.progressQuest("sleep", event.getEntity());
    }

    /**
     * One call per crafting event, whatever was crafted.
     */
    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        QuestManager.progressQuest("craft", event.getEntity());
    }

    @SubscribeEvent
    public static void onFishing(net.minecraftforge.event.entity.player.ItemFishedEvent event) {
        QuestManager.progressQuest("fish", event.getEntity());
    }

    @SubscribeEvent
    public static void onFallDamage(net.minecraftforge.event.entity.living.LivingFallEvent event) {
        if (event.getEntity() instanceof Player player) {
            // A fall of exactly 10 counts and 9.9 does not.
            if (event.getDistance() >= 10) {
                QuestManager.progressQuest("fall_survive", player);
            }
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(net.minecraftforge.event.level.BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        // The tests below match on this text; the endsWith tests rely on it ending with a closing
        // brace after the id, as in ":stone}".
        String blockName = event.getState().m_60734_().toString();

        // These are separate substring tests run one after another, so variants such as
        // deepslate_diamond_ore also count and one block can advance more than one quest.
        if (blockName.contains("diamond_ore")) {
            QuestManager.progressQuest("mine_diamond", player);
        }
        if (blockName.contains("gold_ore")) {
            QuestManager.progressQuest("mine_gold", player);
        }
        // The colon limits this to an id path of exactly stone, so cobblestone and stone_bricks do
        // not count.
        if (blockName.endsWith(":stone}")) {
            QuestManager.progressQuest("mine_stone", player);
        }
        if (blockName.contains("grass_block")) {
            QuestManager.progressQuest("mine_grass", player);
        }
        // contains also matches ids such as coarse_dirt or dirt_path.
        if (blockName.contains("dirt")) {
            QuestManager.progressQuest("mine_dirt", player);
        }
        if (blockName.contains("iron_ore")) {
            QuestManager.progressQuest("mine_iron", player);
        }
        if (blockName.contains("coal_ore")) {
            QuestManager.progressQuest("mine_coal", player);
        }
        // Any id containing log counts, stripped logs included.
        if (blockName.contains("log")) {
            QuestManager.progressQuest("mine_wood", player);
        }
        // With no colon this also matches red_sand and soul_sand, but not sandstone, whose text
        // ends in stone}.
        if (blockName.endsWith("sand}")) {
            QuestManager.progressQuest("mine_sand", player);
        }
        // gravel
        if (blockName.contains("gravel")) {
            QuestManager.progressQuest("mine_gravel", player);
        }
        // leaves
        if (blockName.contains("leaves")) {
            QuestManager.progressQuest("mine_leaves", player);
        }

    }

    @SubscribeEvent
    public static void onDimensionChange(net.minecraftforge.event.entity.EntityTravelToDimensionEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Compared by reference with the key Level.f_46429_; travel to any other dimension is
            // ignored.
            if (event.getDimension() == net.minecraft.world.level.Level.f_46429_) {
                QuestManager.progressQuest("nether", player);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;

// tick scythe cooldown reduction
        ItemStack held = player.m_21205_();
        // Only when m_21205_ returns a stack holding a DarkenedScythe does that item's cooldown
        // advance, so it pauses while another item is there.
        if (held.m_41720_() instanceof com.example.examplemod.items.DarkenedScythe scythe) {
            scythe.tickCooldown(player);
        }

        // Called on every tick the check holds, so a long swim counts many times, not once.
        if (player.m_5842_()) {
            QuestManager.progressQuest("swim", player);
        }

        if (player.m_21211_().m_41614_() && player.m_6117_()) {
            // Counted once a meal, on its last tick of use
            if (player.m_21212_() == 1) {
                QuestManager.progressQuest("eat", player);
            }

            // dark particles while eating
            if (player.f_19797_ % 5 == 0 && DarkPowerData.getLevel() > 0) {
                player.m_9236_().m_7106_(
                        net.minecraft.core.particles.ParticleTypes.f_123760_,
                        player.m_20185_() + (player.m_9236_().f_46441_.m_188500_() - 0.5) * 2,
                        player.m_20186_() + player.m_9236_().f_46441_.m_188500_() * 2,
                        player.m_20189_() + (player.m_9236_().f_46441_.m_188500_() - 0.5) * 2,
                        0, 0, 0);
            }
        }
    }

    @SubscribeEvent
    public static void onMobKill(net.minecraftforge.event.entity.living.LivingDeathEvent event) {
        // Credit goes to the player returned by m_7639_ on the damage source; the death of any
        // living entity then counts for kill_mobs.
        if (event.getSource().m_7639_() instanceof Player player) {
            QuestManager.progressQuest("kill_mobs", player);

            // instanceof also matches subclasses of each type, so a subclass kill counts for its
            // parent's quest as well.
            if (event.getEntity() instanceof net.minecraft.world.entity.monster.Zombie) {
                QuestManager.progressQuest("kill_zombies", player);
            }
            if (event.getEntity() instanceof net.minecraft.world.entity.monster.Skeleton) {
                QuestManager.progressQuest("kill_skeletons", player);
            }
            if (event.getEntity() instanceof net.minecraft.world.entity.monster.Spider) {
                QuestManager.progressQuest("kill_spiders", player);
            }
            if (event.getEntity() instanceof net.minecraft.world.entity.monster.Creeper) {
                QuestManager.progressQuest("kill_creepers", player);
            }
            if (event.getEntity() instanceof net.minecraft.world.entity.monster.EnderMan) {
                QuestManager.progressQuest("kill_enderman", player);
            }
            // boss kills
            if (event.getEntity() instanceof net.minecraft.world.entity.boss.enderdragon.EnderDragon ||
                    event.getEntity() instanceof net.minecraft.world.entity.boss.wither.WitherBoss) {
                // Either boss advances the same kill_boss counter.
                QuestManager.progressQuest("kill_boss", player);
            }
        }
    }

    @SubscribeEvent
    public static void onLevelLoad(net.minecraftforge.event.level.LevelEvent.Load event) {
    }

    @SubscribeEvent
    public static void onVillagerTrade(net.minecraftforge.event.entity.player.TradeWithVillagerEvent event) {
        // Only Villager instances count; another AbstractVillager, such as a wandering trader,
        // does not.
        if (event.getAbstractVillager() instanceof net.minecraft.world.entity.npc.Villager) {
            QuestManager.progressQuest("trade_villager", event.getEntity());
        }
    }
}
