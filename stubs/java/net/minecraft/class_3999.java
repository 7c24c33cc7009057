// Stand-in for Minecraft's particle texture sheets: opaque and translucent.
package net.minecraft;

public enum class_3999 { field_17828, field_17829 }
