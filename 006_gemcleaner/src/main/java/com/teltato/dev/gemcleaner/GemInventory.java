/*
 * Builds the gem menu and the three item stacks the plugin compares and hands out: a dirty gem, a
 * clean gem and the menu's convert button. Every getter makes a new stack on each call. The click
 * listener rebuilds these same stacks and matches them with isSimilar, so type, name and lore must
 * stay identical between the menu and the comparison.
 */
package com.teltato.dev.gemcleaner;

import com.teltato.dev.gemcleaner.utils.FileManager;
import com.teltato.dev.gemcleaner.utils.MenuBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GemInventory {
    private static FileManager fm = new FileManager();

    public static Inventory getInventory() {
    // Nine slots make one row, and the convert item goes in the last slot, index 8.
    return new MenuBuilder(9, ChatColor.translateAlternateColorCodes('&',fm.getConfig().getString("lang.inventory-name")))
            .addItem(8, getConvertItem())
            .getInventory();
    }

    public static ItemStack getDirtyGem() {
        ItemStack dirtyGem = new ItemStack(Material.INK_SACK, 1, (short) 8);
        ItemMeta meta = dirtyGem.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&8&lDirty Gem"));
        dirtyGem.setItemMeta(meta);
        return dirtyGem;
    }

    public static ItemStack getCleanGem() {
        ItemStack cleanGem = new ItemStack(Material.INK_SACK, 1, (short) 10);
        ItemMeta meta = cleanGem.getItemMeta();
        meta.setDisplayName("§a§lGreen Gem");
        meta.setLore(Arrays.asList("§aYou can use this gem at", "§athe /warp gemshop"));
        cleanGem.setItemMeta(meta);
        return cleanGem;
    }

    public static ItemStack getConvertItem() {
        // The item type comes from the numeric convert-item setting, with 339 used when it is
        // unset.
        ItemStack item = new ItemStack(fm.getConfig().getInt("convert-item", 339));
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', fm.getConfig().getString("lang.convert-item-name")));
        List<String> lore = new ArrayList<>();
        for(String s : fm.getConfig().getStringList("lang.convert-item-lore")) {
            lore.add(ChatColor.translateAlternateColorCodes('&', s));
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }


}
