// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {
	/**
	 * Keeps only x and z, unlike Bukkit, which also stores world, y, yaw and pitch.
	 */
	double x, z;

	public Location(double x, double z) {
		this.x = x;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getZ() {
		return z;
	}

	public void setZ(double z) {
		this.z = z;
	}
}
