/*
 * Returns a uniform random int from min to max, inclusive.
 */
package me.silverman558.itemparty;

public class Funcs {
	public static int randInt(int min, int max)
	{
		return min + (int) (Math.random() * (max - min + 1));
	}
}
