// Stand-in for the MCStats Metrics class, whose server is gone: it sends nothing.
package me.XMen.GlobalTime;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}
}
