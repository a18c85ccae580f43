/*
 * Loads the built ModViewer jar into a BungeeCord PluginManager backed by a Mockito proxy. It then
 * runs viewmods five times, changing one condition each time, and compares the plain text of every
 * reply. The steps are: no permission, no player named, an offline name, a player without FML, and
 * one with a mod list.
 */
package com.teltato.dev.modviewer;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.ArgumentCaptor;

class ModViewerTest {
	@Test
	void viewmodsThroughTheLoadedJar(@TempDir Path folder) throws Exception {
		ProxyServer proxy = mock(ProxyServer.class);
		ProxyServer.setInstance(proxy);
		when(proxy.getLogger()).thenReturn(Logger.getAnonymousLogger());
		when(proxy.getConfig()).thenReturn(mock(ProxyConfig.class));
		PluginManager plugins = new PluginManager(proxy);
		when(proxy.getPluginManager()).thenReturn(plugins);
		// detectPlugins scans the folder for jars, so the built jar, read from the working
		// directory, is copied in first.
		Files.copy(Path.of("007_modviewer.jar"), folder.resolve("ModViewer.jar"));
		plugins.detectPlugins(folder.toFile());
		plugins.loadPlugins();
		plugins.enablePlugins();

		CommandSender sender = mock(CommandSender.class);
		ProxiedPlayer steve = mock(ProxiedPlayer.class);
		when(steve.getName()).thenReturn("Steve");
		when(proxy.getPlayer("Steve")).thenReturn(steve);
		// hasPermission is not stubbed yet, so the Mockito mock answers false and the sender is
		// refused.
		plugins.dispatchCommand(sender, "viewmods");
		when(sender.hasPermission("modviewer.use")).thenReturn(true);
		plugins.dispatchCommand(sender, "viewmods");
		// The proxy mock returns null for any name other than Steve, so Alex counts as offline.
		plugins.dispatchCommand(sender, "viewmods Alex");
		plugins.dispatchCommand(sender, "viewmods Steve");
		when(steve.isForgeUser()).thenReturn(true);
		// A TreeMap keeps A before B, so the joined list has a fixed order.
		when(steve.getModList()).thenReturn(new TreeMap<>(Map.of("A", "1", "B", "2")));
		plugins.dispatchCommand(sender, "viewmods Steve");

		ArgumentCaptor<BaseComponent> sent = ArgumentCaptor.forClass(BaseComponent.class);
		// Five dispatches give one reply each, and the captor keeps them in call order.
		verify(sender, times(5)).sendMessage(sent.capture());
		// Colour codes and the ModViewer>> prefix are stripped so only the wording is compared.
		assertEquals(List.of("You don't have permission for this", "You need to specify a player", "The target player isn't online",
				"Steve isn't running FML", "Steve is running FML and the following mods: A, B"),
				sent.getAllValues().stream().map(c -> c.toPlainText().replaceAll("§.", "").replace("ModViewer>> ", "")).toList());
	}
}
