// Stand-in for Minecraft's VertexFormat: only its draw modes.
package net.minecraft;

public class class_293 {
	public enum class_5596 {
		field_27377, field_27379, field_27382
	}
}
