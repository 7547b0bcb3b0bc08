// Stand-in for Bukkit's Creeper.
package org.bukkit.entity;

public class Creeper extends LivingEntity {
	public void ignite() {
		System.out.println("CREEPER ignites");
	}
}
