// Stand-in for Minecraft 1.20.1, not the real game: a shot arrow; a player's shot can be picked up.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AbstractArrow extends Entity {

    public enum Pickup { DISALLOWED, ALLOWED }

    public Pickup f_36705_;

    public AbstractArrow(Level level, LivingEntity shooter) {
        super(level, "Arrow");
        f_36705_ = shooter instanceof Player ? Pickup.ALLOWED : Pickup.DISALLOWED;
    }
}
