// Stand-in for Bukkit's plugin command: runs a typed line with the plugin's executor.
package org.bukkit.command;

import java.util.Arrays;

public class Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	// A line starting with / is sent by a player, any other by the console.
	public void dispatch(String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		CommandSender sender = line.startsWith("/") ? (CommandSender) System.out::println : (ConsoleCommandSender) System.out::println;
		executor.onCommand(sender, this, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
