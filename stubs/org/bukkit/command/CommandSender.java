// Stand-in for Bukkit's CommandSender; it holds no permissions.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	default boolean hasPermission(String name) {
		return false;
	}
}
