// Stand-in for Bukkit's PlayerMoveEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerMoveEvent extends Event {
	Player player;

	/**
	 * Carries no from or to location, unlike Bukkit's.
	 */
	public PlayerMoveEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
