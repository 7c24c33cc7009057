// Stand-in for Minecraft's animated particle, the class of the totem particles.
package net.minecraft;

public class class_708 extends class_4003 {
    protected final class_4002 field_17866;

    public class_708(class_638 world, double x, double y, double z, class_4002 sprites, float gravity) {
        super(world, x, y, z);
        field_17866 = sprites;
        field_3844 = gravity;
    }

    /**
     * Unlike Minecraft's, this tick never fades alpha or colour after half the particle's age.
     */
    public void method_3070() {
        super.method_3070();
        method_18142(field_17866);
    }

    public void method_3092(int maxAge) { field_3847 = maxAge; }

    public class_3999 method_18122() { return class_3999.field_17828; }
}
