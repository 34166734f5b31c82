// Stand-in for the Bukkit server: the plugin base class, and main, which runs the plugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Scanner;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

import org.bukkit.command.Command;

public class JavaPlugin {
	private static final ConfigurationProvider YAML = ConfigurationProvider.getProvider(YamlConfiguration.class);
	private static final Configuration PLUGIN = YAML.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Command command = new Command();
	private Configuration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public File getDataFolder() {
		return new File("plugins", PLUGIN.getString("name"));
	}

	/**
	 * Throws when config.yml already exists, unlike Bukkit, which keeps the file.
	 */
	public void saveDefaultConfig() {
		try {
			getDataFolder().mkdirs();
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(getDataFolder(), "config.yml").toPath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ignores the name and returns one shared Command, unlike Bukkit, which looks commands up by
	 * name.
	 */
	public Command getCommand(String name) {
		return command;
	}

	public Configuration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		try {
			config = YAML.load(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(PLUGIN.getString("main")).newInstance();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			plugin.command.dispatch(in.nextLine());
		}
		plugin.onDisable();
	}
}
