// Stand-in for CraftBukkit's bundled RandomUtils.
package org.bukkit.craftbukkit.libs.org.apache.commons.lang3;

import java.util.concurrent.ThreadLocalRandom;

public class RandomUtils {
	/**
	 * Equal bounds throw here, while commons-lang3 returns startInclusive; commons also rejects a
	 * negative start, which this allows.
	 */
	public static int nextInt(int startInclusive, int endExclusive) {
		return ThreadLocalRandom.current().nextInt(startInclusive, endExclusive);
	}
}
