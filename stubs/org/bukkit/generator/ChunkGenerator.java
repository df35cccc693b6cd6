// Stand-in terrain generator; it makes none.
package org.bukkit.generator;

public abstract class ChunkGenerator
{
}
