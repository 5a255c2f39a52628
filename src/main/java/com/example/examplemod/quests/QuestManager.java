/*
 * Draws five of ten predefined quests at random into a static active set. progressQuest counts one
 * event toward the active quest with the given id and pays its XP reward through DarkPowerData at
 * the goal. Once every active quest is completed, it draws a new set. All state is static, so one
 * progress count is kept no matter which player is passed in.
 */
package com.example.examplemod.quests;

import com.example.examplemod.DarkPowerData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.world.entity.player.Player;

public class QuestManager {

    private static final List<Quest> activeQuests = new ArrayList<>();
    private static final Random random = new Random();
    private static final List<Quest> allPossibleQuests = new ArrayList<>();

    static {
        // Pre-define all possible quests
        allPossibleQuests.add(new Quest("swim", "Deep Diver", "Swim 100 blocks underwater", 100, 15));
        allPossibleQuests.add(new Quest("fall_survive", "Daredevil", "Fall 10 blocks and survive", 1, 20));
        allPossibleQuests.add(new Quest("sleep", "Dark Dreamer", "Sleep in a bed", 1, 10));
        allPossibleQuests.add(new Quest("fish", "Dark Fisher", "Catch something while fishing", 1, 15));
        allPossibleQuests.add(new Quest("eat", "Dark Feast", "Eat 5 times", 5, 10));
        allPossibleQuests.add(new Quest("craft", "Dark Crafter", "Craft 10 items", 10, 15));
        allPossibleQuests.add(new Quest("mine_diamond", "Diamond Hunter", "Mine 1 Diamond Ore", 1, 40));
        allPossibleQuests.add(new Quest("mine_gold", "Gold Digger", "Mine 3 Gold Ore", 3, 20));
        allPossibleQuests.add(new Quest("kill_enderman", "Void Hunter", "Kill 2 Endermen", 2, 30));
        allPossibleQuests.add(new Quest("nether", "Nether Walker", "Enter the Nether", 1, 25));
        
        randomizeQuests();
    }

    public static void randomizeQuests() {
        activeQuests.clear();
        // The copy only reorders references, and the Quest objects are shared with
        // allPossibleQuests, so the reset below also clears quests that are not picked.
        List<Quest> pool = new ArrayList<>(allPossibleQuests);
        
        // Reset progress on every quest before picking a new set
        for (Quest q : pool) {
            q.progress = 0;
            q.completed = false;
        }
        
        Collections.shuffle(pool, random);
        for (int i = 0; i < Math.min(5, pool.size()); i++) {
            activeQuests.add(pool.get(i));
        }
    }

    public static List<Quest> getQuests() {
        return activeQuests;
    }

    /**
     * Searches only the active set, so ids of quests not drawn give null and progressQuest counts
     * nothing for them.
     */
    public static Quest getQuestById(String id) {
        for (Quest q : activeQuests) {
            if (q.id.equals(id)) return q;
        }
        return null;
    }

    public static void progressQuest(String id, Player player) {
        Quest q = getQuestById(id);
        // Completed quests are skipped, so the reward is paid once per draw.
        if (q != null && !q.completed) {
            q.progress++;
            if (q.progress >= q.goal) {
                q.completed = true;
                DarkPowerData.addXP(q.xpReward, player);
            }
        }
        
        // Randomize quests if all are completed
        boolean allDone = activeQuests.stream().allMatch(quest -> quest.completed);
        // The redraw happens inside the call that completes the last open quest. With "eat" at 4
        // of 5 and the rest done, this call pays 10 XP and then resets every quest to 0.
        if (allDone) {
            randomizeQuests();
        }
    }
}
