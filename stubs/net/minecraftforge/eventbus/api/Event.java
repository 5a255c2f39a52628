// Stand-in for Forge 47, not the real thing: something posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
