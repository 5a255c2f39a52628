// Stand-in for Forge 47, not the real thing: something that happened to a level.
package net.minecraftforge.event.level;

import net.minecraftforge.eventbus.api.Event;

public class LevelEvent extends Event {

    public static class Load extends LevelEvent {
    }
}
