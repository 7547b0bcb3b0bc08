// Stand-in for Bukkit's Skeleton.
package org.bukkit.entity;

public class Skeleton extends LivingEntity {
	public void setTarget(LivingEntity target) {
	}
}
