// Stand-in for Minecraft's BufferBuilder, with Sodium's push; vertices are names.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 {
	public final List<String> vertices = new ArrayList<>();
	private int field_1554;
	private final class_293.class_5596 field_52073;
	private String open;

	public class_287(class_293.class_5596 mode) {
		field_52073 = mode;
	}

	// Ends the open vertex, then begins this one.
	public void addVertex(String name) {
		method_60806();
		open = name;
		field_1554++;
	}

	private void method_60806() {
		if (open != null) {
			vertices.add(open);
			open = null;
		}
	}

	public void push(String... sodiumVertices) {
		vertices.addAll(List.of(sodiumVertices));
	}
}
