// Stand-in for Minecraft 1.20.1, not the real game: a block's properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockBehaviour {

    public static class Properties {

        public float destroyTime;
        public float explosionResistance;
        public boolean requiresCorrectTool;

        /**
         * Copies just the three fields kept here; the game's block properties carry many more,
         * such as sound type.
         */
        public static Properties m_60926_(Block block) {
            Properties copy = new Properties();
            copy.destroyTime = block.properties.destroyTime;
            copy.explosionResistance = block.properties.explosionResistance;
            copy.requiresCorrectTool = block.properties.requiresCorrectTool;
            return copy;
        }

        public Properties m_60999_() {
            requiresCorrectTool = true;
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }
    }
}
