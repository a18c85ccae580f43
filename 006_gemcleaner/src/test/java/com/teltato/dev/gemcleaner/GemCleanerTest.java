/*
 * Drives the gem cleaner through commands and click events on a fresh server per test, with a
 * player whose messages collect in sent. The tests check that clean opens the Gems menu only for
 * players and that clicking slot 8 of the menu turns each twelve dirty gems into one clean gem.
 * They also check that other clicks, or too few gems, convert nothing.
 */
package com.teltato.dev.gemcleaner;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.*;

class GemCleanerTest {
	final List<String> sent = new ArrayList<>();
	final Player player = new Player() {
		public void sendMessage(String message) {
			sent.add(message);
		}
	};
	Inventory menu;

	@BeforeEach
	void start() {
		Bukkit.setServer(new Server());
		Bukkit.getServer().getPluginManager().enablePlugin(new Core());
		menu = GemInventory.getInventory();
	}

	ItemStack dirtyGems(int amount) {
		ItemStack gems = GemInventory.getDirtyGem();
		gems.setAmount(amount);
		return gems;
	}

	int count(ItemStack gem) {
		// Sums amounts over every similar stack, so gems split across slots count as one total.
		return Arrays.stream(player.getInventory().getContents()).filter(gem::isSimilar).mapToInt(ItemStack::getAmount).sum();
	}

	boolean click(Inventory inventory, int slot) {
		InventoryClickEvent click = new InventoryClickEvent(player, inventory, slot);
		Bukkit.getServer().getPluginManager().callEvent(click);
		// The result tells whether any listener cancelled the click.
		return click.isCancelled();
	}

	@Test
	void cleanOpensTheMenuForPlayersOnly() {
		// A method reference into sent acts as a sender that is not a Player, like the console.
		Bukkit.getServer().dispatchCommand(sent::add, "clean");
		assertEquals(List.of("§8[GemCleaner] §cPlayers only."), sent);
		Bukkit.getServer().dispatchCommand(player, "clean");
		assertEquals("§8Gems", player.getOpenInventory().getName());
		assertEquals(GemInventory.getConvertItem(), player.getOpenInventory().getContents()[8]);
	}

	@Test
	void convertItemTurnsEachTwelveDirtyGemsIntoOneClean() {
		player.getInventory().setItem(0, dirtyGems(16));
		player.getInventory().setItem(1, dirtyGems(14));
		// 16 + 14 = 30 dirty gems give 30 / 12 = 2 clean gems, leaving 30 − 24 = 6 dirty.
		assertTrue(click(menu, 8));
		assertEquals(6, count(GemInventory.getDirtyGem()));
		assertEquals(2, count(GemInventory.getCleanGem()));
		assertEquals(List.of("§8[GemCleaner] §aConverted."), sent);
	}

	@Test
	void otherClicksAndTooFewGemsConvertNothing() {
		player.getInventory().addItem(dirtyGems(11));
		// A non-convert slot, the player's own inventory and a click outside any inventory must
		// all stay uncancelled and silent.
		assertFalse(click(menu, 0));
		assertFalse(click(player.getInventory(), 0));
		assertFalse(click(null, 0));
		assertTrue(sent.isEmpty());
		// Eleven is one short of twelve, so the click is still cancelled but nothing is converted.
		assertTrue(click(menu, 8));
		assertEquals(11, count(GemInventory.getDirtyGem()));
	}
}
