/*
 * Answers the gtime command with the current time in a configured time zone, formatted as the
 * config asks. On enable it writes the default config if none exists, registers the command
 * executor and starts Metrics. Each command reads the config afresh, so a reload takes effect on
 * the next call.
 */
package me.XMen.GlobalTime;

import java.io.File;
import java.io.IOException;
import java.time.LocalTime;
import java.time.ZoneId;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class GlobalTime extends JavaPlugin {
	// Format Types:
	private enum timeFormat {
		/**
		 * Config "format" must match one of these names exactly, as valueOf is case-sensitive and
		 * throws on anything else.
		 */
		twelve, twentyfour, military
	};

	@Override
	public void onEnable() {
		System.out.println("Global Time is enabled");

		// Check if config file exists, make it if it doesn't:
		File config = new File(getDataFolder(), "config.yml");
		if (!config.exists()) {
			saveDefaultConfig();
		}

		// Set up command calls:
		getCommand("gtime").setExecutor(new GlobalTimeCommands());

		// Set up metrics:
		try {
			Metrics metric = new Metrics(this);
			metric.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Set up player commands:
	public class GlobalTimeCommands implements CommandExecutor{
		@Override
		public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
			 if (args.length == 0) {
				 sender.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("prefix") + " " + getTime() + " " + getConfig().getString("timezoneformat")));
			} else if (args[0].equalsIgnoreCase("reload")) {
				// The console passes even without the configured permission.
				if (sender.hasPermission(getConfig().getString("reload.permission")) || sender instanceof ConsoleCommandSender) {
					reloadConfig();
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("reload.message")));
		} else sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("reload.nopermission")));
	} else {
				 // Any argument other than reload is treated like no argument.
				 sender.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("prefix") + " " + getTime() + " " + getConfig().getString("timezoneformat")));
	}

	// Returning true stops Bukkit from showing the command's usage text.
	return true;
	}
}
	@Override
	public void onDisable() {
		System.out.println("Global Time has been disabled");
	}

	// Get times:
	private String getTime() {
		timeFormat format = timeFormat.valueOf(getConfig().getString("format"));
		ZoneId zone = ZoneId.of(getConfig().getString("timezone"));

		// LocalTime's text always starts with HH:mm, so the substrings below can rely on fixed
		// positions.
		String now = LocalTime.now(zone) + "";
		if (format == timeFormat.twentyfour) return now.substring(0, 5);

		int hour = Integer.parseInt(now.substring(0, 2));
		String minute = now.substring(3, 5);
		
		if (format == timeFormat.twelve) {
		boolean morning = true;
		if (hour >= 12) {
			morning = false; // It's in the afternoon
			hour -= 12; // Make hour a 12-hour time
		}
		
		// For example, 12:05 becomes hour 0 here and then 12 pm, while 00:30 stays morning and
		// shows as 12 am.
		if (hour < 1) {
			hour += 12; // Midnight and noon show as 12
		}
		String amFormat;
		if (morning) amFormat = getConfig().getString("am");
		else amFormat = getConfig().getString("pm");
		return hour +":" + minute + " " + amFormat; // Returns the time that has 12-hour format
		} else {
			// Zero-padded with no separator, so 07:45 gives 0745.
			return String.format("%02d", hour) + minute;
		}
	}
}
