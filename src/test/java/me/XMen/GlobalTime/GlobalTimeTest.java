/*
 * Checks that enabling the plugin saves a default config, that /gtime prints the prefix, time and
 * zone label in each of three formats for every whole-hour UTC offset from -11 to +12, and that
 * reload is refused to a player but done for the console.
 */
package me.XMen.GlobalTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.LocalTime;
import java.time.ZoneOffset;

import org.bukkit.command.Command;
import org.junit.Test;

public class GlobalTimeTest {
	@Test
	public void gtimeShowsZoneTimeAndOnlyConsoleReloads() throws Exception {
		File config = new File("plugins/GlobalTime/config.yml");
		config.delete();
		GlobalTime plugin = new GlobalTime();
		plugin.onEnable();
		assertTrue(config.exists());
		Command gtime = plugin.getCommand("gtime");
		ByteArrayOutputStream told = new ByteArrayOutputStream();
		System.setOut(new PrintStream(told, true, "UTF-8"));
		// The offset only advances inside the if below, so a round whose minute rolled over is run
		// again.
		for (int offset = -11; offset <= 12;) {
			LocalTime time = LocalTime.now(ZoneOffset.ofHours(offset));
			String expected = "";
			told.reset();
			for (String[] c : new String[][] {{"twelve", "%tl:%<tM %<tp"}, {"military", "%tH%<tM"}, {"twentyfour", "%tR"}}) {
				Files.write(config.toPath(), String.format("{format: %s, timezone: UTC%+d, am: am, pm: pm, prefix: '&aT', timezoneformat: Z, reload: {permission: x, message: R, nopermission: N}}", c[0], offset).getBytes());
				gtime.dispatch("/gtime reload");
				gtime.dispatch("gtime reload");
				gtime.dispatch("/gtime");
				// The player's reload gets N and the console's gets R, and the prefix's &a is
				// printed as §a.
				expected += String.format("N\nR\n\u00a7aT " + c[1] + " Z\n", time);
			}
			if (time.getMinute() == LocalTime.now().getMinute()) {
				assertEquals(expected, told.toString("UTF-8"));
				offset++;
			}
		}
		config.delete();
	}
}
