// Stands in for the game's Inventory: 36 slots, the selected one and the offhand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];
    public ItemStack offhand = ItemStack.f_41583_;
    public int selected;

    public Inventory() {
        Arrays.fill(items, ItemStack.f_41583_);
    }

    /** As in the game, a stack first tops up matching stacks (the selected slot and the offhand
     *  first), and what is left takes a free slot. */
    public boolean m_36054_(ItemStack stack) {
        List<ItemStack> held = new ArrayList<>(List.of(items[selected], offhand));
        held.addAll(Arrays.asList(items));
        for (ItemStack other : held) {
            if (!stack.m_41619_() && other.m_41720_() == stack.m_41720_() && other.getCount() < other.getMaxStackSize()) {
                int moved = Math.min(stack.getCount(), other.getMaxStackSize() - other.getCount());
                int left = stack.getCount() - moved;
                other.setCount(other.getCount() + moved);
                stack.setCount(left);
            }
        }
        for (int slot = 0; slot < items.length && !stack.m_41619_(); slot++) {
            if (items[slot].m_41619_()) {
                items[slot] = stack;
                return true;
            }
        }
        return stack.m_41619_();
    }
}
