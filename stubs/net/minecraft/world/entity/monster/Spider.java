// Stand-in for Minecraft 1.20.1, not the real game: a spider.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Spider extends LivingEntity {
    public Spider(Level level) { super(level, "Spider"); }
}
