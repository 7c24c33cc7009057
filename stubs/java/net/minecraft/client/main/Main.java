// Stand-in for Minecraft's client: spawns a totem particle at each height given and ticks them all, printing their state.
package net.minecraft.client.main;

import java.util.*;
import net.minecraft.class_708;

public class Main {
    public static void main(String[] args) {
        List<class_708> particles = new ArrayList<>();
        for (String height : args) particles.add(new class_708(null, 0, Double.parseDouble(height), 0, null, 1));
        for (int tick = 1; particles.stream().anyMatch(p -> !p.removed); tick++)
            for (int i = 0; i < particles.size(); i++) {
                class_708 p = particles.get(i);
                if (p.removed) continue;
                p.method_3070();
                System.out.printf("%d %d: y %.2f rgb %.3f %.3f %.3f alpha %.3f scale %.3f gravity %.3f %s%s%n", tick, i, p.y,
                        p.field_3861, p.field_3842, p.field_3859, p.field_3841, p.field_17867, p.field_3844, p.method_18122(), p.removed ? " removed" : "");
            }
    }
}
