/*
 * m_88315_ draws a fixed panel around cx, cy, half of f_96543_ and f_96544_: a title, two tabs, a
 * clipped content strip showing either the skill tree or the quest list, then ten level boxes and
 * an XP bar. Level and XP are copied from DarkPowerData in the constructor, while quests are read
 * from QuestManager on every call, so quest progress can change on screen but level and XP cannot.
 * m_6375_ sets selectedTab when the given point lies on a tab box, and m_6050_ moves scrollOffset
 * by delta over the content strip. Both renderers add scrollOffset to their start Y.
 */
package com.example.examplemod.screen;

import com.example.examplemod.DarkPowerData;
import com.example.examplemod.quests.Quest;
import com.example.examplemod.quests.QuestManager;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class DarkPowerScreen extends Screen {

    /**
     * Copied once in the constructor, so level or XP gained while this screen exists does not show
     * until a new one is built.
     */
    private final int darknessLevel;
    private final int currentXP;
    private final int maxXP;
    private int selectedTab = 0; // 0 = Skill Tree, 1 = Quests
    /**
     * Kept between -220 and 0 by m_6050_ and shared by both tabs, which is why clicking a tab
     * resets it.
     */
    private double scrollOffset = 0;

    private static final int PANEL_HEIGHT = 160;

    public DarkPowerScreen() {
        super(Component.m_237113_("Dark Power"));
        this.darknessLevel = DarkPowerData.getLevel();
        this.currentXP = DarkPowerData.getXP();
        this.maxXP = DarkPowerData.getMaxXP();
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);

        int cx = this.f_96543_ / 2;
        int cy = this.f_96544_ / 2;

        // Panel background
        graphics.m_280509_(cx - 160, cy - 120,
                cx + 160, cy + 120, 0xEE08000D);

        // Border
        drawBorder(graphics, cx - 160, cy - 120,
                cx + 160, cy + 120, 0xFF6600CC);

        // Title
        graphics.m_280137_(this.f_96547_, "§5§l✦ DARK POWER ✦", cx, cy - 110, 0xCC88FF);

        // Tab buttons
        drawTab(graphics, cx - 80, cy - 95, "§5Skill Tree", selectedTab == 0);
        drawTab(graphics, cx + 20, cy - 95, "§5Quests", selectedTab == 1);

        // Divider
        graphics.m_280509_(cx - 150, cy - 82,
                cx + 150, cy - 81, 0xFF6600CC);

        // Any value other than 0 shows the quest tab. Both are clipped to the strip between the dividers.
        graphics.m_280588_(cx - 160, cy - 81, cx + 160, cy + 55);
        if (selectedTab == 0) {
            renderSkillTree(graphics, cx, cy);
        } else {
            renderQuests(graphics, cx, cy);
        }
        // Comes right after the tab content so the clip covers only that content, not the
        // dividers, boxes and bar drawn below.
        graphics.m_280618_();

        // Bottom divider
        graphics.m_280509_(cx - 150, cy + 55,
                cx + 150, cy + 56, 0xFF6600CC);

        // Bottom info
        graphics.m_280137_(this.f_96547_, "§5Darkness Lvl. §d" + darknessLevel, cx, cy + 59, 0xFFFFFF);

        // Level indicators
        for (int i = 0; i < 10; i++) {
            // Ten level boxes in two rows of five. Columns sit 44 apart, from cx - 88 to cx + 88,
            // and the rows are 14 apart, so both fit above the XP label.
            int row = i / 5;
            int col = i % 5;
            // For i = 7 this gives row 1 and col 2, so the box is centred at cx, with its top at
            // cy + 84.
            int ix = cx - 88 + col * 44;
            int iy = cy + 70 + row * 14;
            // Box i stands for level i + 1. At darknessLevel 3, boxes 1 to 3 use the unlocked
            // colours and boxes 4 to 10 use the locked ones.
            boolean unlocked = darknessLevel >= (i + 1);
            graphics.m_280509_(ix - 10, iy, ix + 10, iy + 12,
                    unlocked ? 0xFF1A0033 : 0xFF111111);
            drawBorder(graphics, ix - 10, iy, ix + 10, iy + 12,
                    unlocked ? 0xFF9900FF : 0xFF333333);
            graphics.m_280137_(this.f_96547_,
                    unlocked ? "§d" + (i + 1) : "§8" + (i + 1),
                    ix, iy + 2, 0xFFFFFF);
        }

        // XP Bar at the very bottom
        int barX = cx - 130;
        int barY = cy + 108;
        int barWidth = 260;
        int barHeight = 8;

        graphics.m_280137_(this.f_96547_, "§8XP: " + currentXP + " / " + maxXP, cx, barY - 10, 0xAAAAAA);
        graphics.m_280509_(barX, barY, barX + barWidth, barY + barHeight, 0xFF111111); // Background
        
        // Float division keeps the fraction: 30 of 100 XP gives 0.3 × 260 = 78 pixels.
        int fillWidth = (int) ((float) currentXP / maxXP * barWidth);
        graphics.m_280509_(barX, barY, barX + fillWidth, barY + barHeight, 0xFF9900FF); // Color
        drawBorder(graphics, barX, barY, barX + barWidth, barY + barHeight, 0xFF5500AA); // Border

        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    private void renderSkillTree(GuiGraphics graphics, int cx, int cy) {
        // The offset is 0 or negative, so the tree only moves up. At -220 the last node sits at cy
        // - 75 - 220 + 252 = cy - 43, inside the strip.
        int offsetY = (int) scrollOffset;
        int startY = cy - 75 + offsetY;

        // Tree layout - simple vertical with branches
        // Level 0 (always visible)
        drawSkillNode(graphics, cx, startY, true, "§5⚫", "Origin", true);

        // Connecting line
        drawLineV(graphics, cx, startY + 16, startY + 26);

        // Level 1
        drawSkillNode(graphics, cx, startY + 36, darknessLevel >= 1, "§8✦", "Awaken", darknessLevel >= 1);

        // Branch split
        drawLineV(graphics, cx, startY + 52, startY + 62);
        // Branches sit 60 to each side of cx, and the bar is drawn as two halves meeting at the
        // trunk.
        drawLineH(graphics, cx - 60, cx, startY + 62);
        drawLineH(graphics, cx, cx + 60, startY + 62);

        // Left branch - Flight path
        drawSkillNode(graphics, cx - 60, startY + 72, darknessLevel >= 2, "§b✈", "Dark Wings", darknessLevel >= 2);
        // Right branch - Combat path
        drawSkillNode(graphics, cx + 60, startY + 72, darknessLevel >= 3, "§4⚔", "Darkened Scythe", darknessLevel >= 3);

        // Lower lines
        drawLineV(graphics, cx - 60, startY + 88, startY + 98);
        drawLineV(graphics, cx + 60, startY + 88, startY + 98);

        // Center level 4
        drawSkillNode(graphics, cx, startY + 108, darknessLevel >= 4, "§5☁", "Shadow Step", darknessLevel >= 4);
        // Tiers are 36 apart. Each connector runs from 16 to 26 below a node centre, and the next
        // box starts 24 below.
        drawLineV(graphics, cx, startY + 124, startY + 134);
        drawLineH(graphics, cx - 60, cx, startY + 134);
        drawLineH(graphics, cx, cx + 60, startY + 134);
        // Paired nodes on one tier unlock at consecutive levels, here 5 on the left and 6 on the
        // right.
        drawSkillNode(graphics, cx - 60, startY + 144, darknessLevel >= 5, "§4★", "Dark Mastery", darknessLevel >= 5);
        drawSkillNode(graphics, cx + 60, startY + 144, darknessLevel >= 6, "§5⚡", "Dark Surge", darknessLevel >= 6);
        drawLineV(graphics, cx - 60, startY + 160, startY + 170);
        drawLineV(graphics, cx + 60, startY + 160, startY + 170);
        drawSkillNode(graphics, cx - 60, startY + 180, darknessLevel >= 7, "§8👁", "Void Eye", darknessLevel >= 7);
        drawSkillNode(graphics, cx + 60, startY + 180, darknessLevel >= 8, "§4☠", "Death Mark", darknessLevel >= 8);
        drawLineV(graphics, cx, startY + 196, startY + 206);
        drawSkillNode(graphics, cx, startY + 216, darknessLevel >= 9, "§5✦", "Shadow Lord", darknessLevel >= 9);
        drawLineV(graphics, cx, startY + 232, startY + 242);
        drawSkillNode(graphics, cx, startY + 252, darknessLevel >= 10, "§d⚫", "Dark Ascension", darknessLevel >= 10);
    }

    private void renderQuests(GuiGraphics graphics, int cx, int cy) {
        List<Quest> quests = QuestManager.getQuests();

        // Rows are 26 apart and 22 tall, leaving a 4-pixel gap. The list starts 5 lower than the
        // tree.
        int startY = cy - 70 + (int) scrollOffset;

        for (int i = 0; i < quests.size(); i++) {
            Quest q = quests.get(i);
            int qy = startY + i * 26;

            // Skip quests scrolled outside the content area
            if (qy + 22 < cy - 80 || qy > cy + 55) continue;

            // Quest background
            int bgColor = q.completed ? 0xFF0D1A0D : 0xFF0D000D;
            int borderColor = q.completed ? 0xFF00AA00 : 0xFF6600CC;
            graphics.m_280509_(cx - 140, qy, cx + 140, qy + 22, bgColor);
            drawBorder(graphics, cx - 140, qy, cx + 140, qy + 22, borderColor);

            // Status icon
            String statusIcon = q.completed ? "§a✔ " : "§c✘ ";
            graphics.m_280488_(this.f_96547_, statusIcon + "§f" + q.name, cx - 133, qy + 3, 0xFFFFFF);
            graphics.m_280488_(this.f_96547_, "§8" + q.description, cx - 133, qy + 12, 0xAAAAAA);

            // Progress bar
            int progBarX = cx + 60;
            int progBarW = 70;
            graphics.m_280509_(progBarX, qy + 7, progBarX + progBarW, qy + 15, 0xFF111111);
            // Completed rows fill the whole bar. Otherwise a progress of 2 with a goal of 3 gives
            // 2 / 3 × 70 = 46 pixels.
            int fillW = q.completed ? progBarW : (int) ((float) q.progress / q.goal * progBarW);
            graphics.m_280509_(progBarX, qy + 7, progBarX + fillW, qy + 15,
                    q.completed ? 0xFF00AA00 : 0xFF9900FF);
            drawBorder(graphics, progBarX, qy + 7, progBarX + progBarW, qy + 15, 0xFF5500AA);
            graphics.m_280137_(this.f_96547_, "§8" + q.progress + "/" + q.goal, progBarX + progBarW / 2, qy + 8, 0xFFFFFF);
        }
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        int cx = this.f_96543_ / 2;
        int cy = this.f_96544_ / 2;
        // Only a point inside cx ± 160 and cy - 82 to cy + 55 moves the offset.
        if (mouseX >= cx - 160 && mouseX <= cx + 160 && mouseY >= cy - 82 && mouseY <= cy + 55) {
            // Each unit of delta moves 10 pixels, and the clamps stop it at 0 and -220, so 22
            // steps of -1 reach the bottom.
            scrollOffset += delta * 10;
            scrollOffset = Math.min(0, scrollOffset);
            scrollOffset = Math.max(-220, scrollOffset);
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        int cx = this.f_96543_ / 2;
        int cy = this.f_96544_ / 2;
        // The hit boxes match drawTab's boxes. The tab at cx - 80 spans cx - 82 to cx - 22 and the
        // one at cx + 20 spans cx + 18 to cx + 78, each 14 tall from tabY.
        int tabY = cy - 95;
        // Skill Tree tab
        if (mouseX >= cx - 82 && mouseX <= cx - 22 && mouseY >= tabY && mouseY <= tabY + 14) {
            selectedTab = 0;
            // Clicking either tab, even the one already shown, returns the content to the top.
            scrollOffset = 0;
        }
        // Quests tab
        if (mouseX >= cx + 18 && mouseX <= cx + 78 && mouseY >= tabY && mouseY <= tabY + 14) {
            selectedTab = 1;
            scrollOffset = 0;
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    private void drawTab(GuiGraphics g, int x, int y, String label, boolean active) {
        int bg = active ? 0xFF1A0033 : 0xFF0D000D;
        int border = active ? 0xFF9900FF : 0xFF444444;
        // The box runs from x - 2 to x + 58, and x + 28 is its midpoint, where the label goes.
        g.m_280509_(x - 2, y, x + 80 - 22, y + 14, bg);
        drawBorder(g, x - 2, y, x + 80 - 22, y + 14, border);
        g.m_280137_(this.f_96547_, label, x + 28, y + 3, 0xFFFFFF);
    }

    private void drawSkillNode(GuiGraphics g, int x, int y, boolean unlocked, String icon, String label, boolean active) {
        int bg = active ? 0xFF1A0033 : 0xFF0D0D0D;
        int border = active ? 0xFF9900FF : 0xFF444444;
        // The box reaches 12 each way from the centre, and the label 14 below sits just under it.
        g.m_280509_(x - 12, y - 12, x + 12, y + 12, bg);
        drawBorder(g, x - 12, y - 12, x + 12, y + 12, border);
        g.m_280137_(this.f_96547_, icon, x, y - 4, 0xFFFFFF);
        g.m_280137_(this.f_96547_, "§8" + label, x, y + 14, 0xAAAAAA);
    }

    private void drawBorder(GuiGraphics g, int x1, int y1, int x2, int y2, int color) {
        // The four strips lie one pixel outside the given box, so they leave a fill of that same
        // box uncovered.
        g.m_280509_(x1, y1 - 1, x2, y1, color);
        g.m_280509_(x1, y2, x2, y2 + 1, color);
        g.m_280509_(x1 - 1, y1, x1, y2, color);
        g.m_280509_(x2, y1, x2 + 1, y2, color);
    }

    private void drawLineV(GuiGraphics g, int x, int y1, int y2) {
        // Two pixels wide, from x - 1 to x + 1, centred on the node centres it joins.
        g.m_280509_(x - 1, y1, x + 1, y2, 0xFF6600CC);
    }

    private void drawLineH(GuiGraphics g, int x1, int x2, int y) {
        g.m_280509_(x1, y - 1, x2, y + 1, 0xFF6600CC);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
