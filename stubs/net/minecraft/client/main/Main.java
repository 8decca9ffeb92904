// Stand-in for Minecraft's client: Sodium pushes while a vertex is open.
package net.minecraft.client.main;

import net.minecraft.class_287;
import net.minecraft.class_293;

public class Main {
	public static void main(String[] args) {
		for (class_293.class_5596 mode : class_293.class_5596.values()) {
			class_287 buffer = new class_287(mode);
			buffer.addVertex("v1");
			buffer.addVertex("v2");
			buffer.push("s1", "s2");
			buffer.addVertex("v3");
			System.out.println(mode + " " + buffer.vertices);
		}
	}
}
