/*
 * Holds one quest's fixed definition (id, display texts, target count and XP reward) plus the
 * progress count and completed flag that QuestManager advances and resets.
 */
package com.example.examplemod.quests;

public class Quest {
    public final String id;
    public final String name;
    public final String description;
    public final int goal;
    public final int xpReward;
    public int progress;
    public boolean completed;

    public Quest(String id, String name, String description, int goal, int xpReward) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.goal = goal;
        this.xpReward = xpReward;
        this.progress = 0;
        this.completed = false;
    }
}
