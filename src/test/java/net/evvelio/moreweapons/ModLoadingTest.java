/*
 * Checks what ModLoader.load leaves in the registries. For the items, that means exactly 24 ids,
 * fire resistance, language keys, item models and sample stats. For the creative tab, it means its
 * title, icon and item order. Language keys come from en_us.json and models from item JSON files,
 * both looked up on the class path.
 */
package net.evvelio.moreweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import net.evvelio.moreweapons.item.GreatswordItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    /**
     * Reads and parses the language file again on each call.
     */
    private static JsonObject lang() {
        ClassLoader loader = ModLoadingTest.class.getClassLoader();
        return JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream("assets/moreweapons/lang/en_us.json"))).getAsJsonObject();
    }

    @Test
    void loaderRegistersTheTwentyFourWeaponsWithTheirStats() {
        Map<String, Item> items = ForgeRegistries.ITEMS.entries();
        JsonObject lang = lang();
        // The item registry must hold these 24 items and nothing else.
        assertEquals(24, items.size());
        items.forEach((id, item) -> {
            // For example, moreweapons:iron_rapier gives the path iron_rapier, which is used for
            // the netherite_ check, the item.moreweapons. key and the model file name.
            String path = id.substring("moreweapons:".length());
            assertTrue(id.startsWith("moreweapons:"), id);
            assertEquals(path.startsWith("netherite_"), item.isFireResistant(), id);
            assertTrue(lang.has("item.moreweapons." + path), id);
            assertNotNull(getClass().getClassLoader().getResource("assets/moreweapons/models/item/" + path + ".json"), id);
        });
        SwordItem greatsword = assertInstanceOf(GreatswordItem.class, items.get("moreweapons:diamond_greatsword"));
        // Sample stats: the diamond greatsword must be a GreatswordItem with m_43299_ 11 + 3 = 14
        // and durability 1561; the golden halberd has 4 + 0 = 4 and durability 32.
        assertEquals(11 + 3, greatsword.m_43299_());
        assertEquals(1561, greatsword.getMaxDamage());
        SwordItem halberd = (SwordItem) items.get("moreweapons:golden_halberd");
        assertEquals(4 + 0, halberd.m_43299_());
        assertEquals(32, halberd.getMaxDamage());
    }

    @Test
    void weaponsTabHasTitleIconAndItemsInTheOrderWritten() {
        CreativeModeTab tab = Registries.f_279569_.entries().get("moreweapons:weapons_tab");
        assertEquals("itemGroup.moreweapons", tab.getDisplayName().key());
        assertTrue(lang().has("itemGroup.moreweapons"));
        // The tab's title key must exist in the language file, and its icon must be the diamond
        // rapier.
        assertEquals("moreweapons:diamond_rapier", ForgeRegistries.ITEMS.getKey(tab.getIconItem().m_41720_()));
        List<String> ids = tab.getDisplayItems().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_())).toList();
        // The display order is compared exactly, so the ids must match the registry names as
        // written, such as wood_rapier next to wooden_halberd.
        assertEquals(List.of("stone_rapier", "iron_rapier", "diamond_rapier", "netherite_rapier", "wood_rapier", "gold_rapier",
                "gold_gloves", "wood_gloves", "stone_gloves", "iron_gloves", "diamond_gloves", "netherite_gloves",
                "wooden_greatsword", "stone_greatsword", "iron_greatsword", "golden_greatsword", "diamond_greatsword", "netherite_greatsword",
                "wooden_halberd", "stone_halberd", "iron_halberd", "golden_halberd", "diamond_halberd", "netherite_halberd"),
                ids.stream().map(id -> id.substring("moreweapons:".length())).toList());
    }
}
