// Stand-in for Minecraft's sprite particle: the state that the mod's mixin touches, and a falling tick.
package net.minecraft;

public abstract class class_4003 {
    public int field_3866, field_3847 = 40;
    public float field_3861 = 0.2f, field_3842 = 0.6f, field_3859 = 0.1f, field_3841 = 1, field_3844, field_17867 = 0.1f;
    public boolean field_3845, removed;
    public double y, velocity;

    protected class_4003(class_638 world, double x, double y, double z) { this.y = y; }

    public void method_3070() {
        if (field_3866++ >= field_3847) method_3085();
        velocity -= 0.04 * field_3844;
        y = Math.max(0, y + velocity);
        field_3845 = y == 0;
    }

    public void method_3085() { removed = true; }

    public void method_18142(class_4002 sprites) {}

    public abstract class_3999 method_18122();
}
