/*
 * Runs UpdateAPI against a local Spiget server that serves a temporary folder, pointing
 * updateapi.url at it before each test.
 */
package com.teltato.dev.updateapi;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import spiget.Spiget;

class UpdateAPITest {
	HttpServer spiget;

	@BeforeEach
	void start(@TempDir Path folder) throws IOException {
		// The tests expect resource 30630 to have an update whose download is this text, and
		// resource 1 to match the running version.
		Files.writeString(folder.resolve("30630-2.0.jar"), "new jar");
		Files.writeString(folder.resolve("1-1.0.0.jar"), "x");
		// Port 0 asks for any free port, which is then read back from the server's address.
		spiget = Spiget.start(0, folder.toFile());
		System.setProperty("updateapi.url", "http://127.0.0.1:" + spiget.getAddress().getPort() + "/v2");
		Bukkit.setServer(new Server());
	}

	@Test
	void coreDownloadsTheUpdate() throws IOException {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		Bukkit.getServer().getPluginManager().enablePlugin(new Core());
		System.setOut(out);
		// Enabling Core is expected to print both lines exactly and to leave the downloaded text
		// in plugins/update/UpdateAPI.jar.
		assertEquals("There is an update available, we will try to download it now\nUpdated successfully, please restart your server\n", printed.toString());
		assertEquals("new jar", Files.readString(Path.of("plugins/update/UpdateAPI.jar")));
	}

	@Test
	void noUpdateWhenCurrentOrUnreachable() {
		Core core = new Core();
		assertFalse(UpdateAPI.checkForUpdate(core, 1, true));
		// No file in the folder belongs to resource 2, and the test expects its download to fail.
		assertFalse(UpdateAPI.download(core, 2));
		// Once the server stops, the request throws, and checkForUpdate turns that into false.
		spiget.stop(0);
		assertFalse(UpdateAPI.checkForUpdate(core, 30630, false));
	}
}
