// Stand-in for Bukkit's Ghast.
package org.bukkit.entity;

public class Ghast extends LivingEntity {
}
