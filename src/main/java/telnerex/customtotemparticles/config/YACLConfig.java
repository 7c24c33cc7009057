/*
 * Holds the mod's particle settings as public fields with their defaults. The shared INSTANCE
 * reads config/customtotemparticles.json once, when this class is first initialised, and callers
 * get the loaded values from that instance.
 */
package telnerex.customtotemparticles.config;

import dev.isxander.yacl.config.GsonConfigInstance;
import java.awt.Color;
import java.nio.file.Path;

public class YACLConfig {
    /**
     * Static, so all callers share one loaded copy; the relative path resolves against the working
     * directory.
     */
    public static final GsonConfigInstance<YACLConfig> INSTANCE = new GsonConfigInstance<>(YACLConfig.class, Path.of("config/customtotemparticles.json"));

    static { INSTANCE.load(); }

    public boolean modEnabled = true, DoInColor = true, DoOutColor, gravityOverTime, HideOnGround, scaleOnGround, fadeOnGround, scaleOverTime, LoseAlpha = true;
    public float FadeToTime = 0.5f, FadeToSpeed = 0.1f, FadeOutTime = 0.8f, FadeOutSpeed = 0.1f, changeGravityAtPercent = 0.5f, gravityOverTimeAmount = 0.01f,
            onGroundScale = -0.01f, onGroundFade = -0.05f, scaleAtPercent = 0.5f, ScaleAmount = -0.002f, AlphaOutTime = 0.5f, AlphaOutSpeed = -0.05f;
    public Color InTargetColor = Color.YELLOW, OutTargetColor = Color.RED;
}
