/*
 * Takes over the per-tick update of class_708 particles while the modEnabled option is on, and
 * reads every setting from YACLConfig.INSTANCE.getConfig() at each use. After the parent
 * class_4003 update and method_18142, it runs a fixed sequence of optional steps. These ease the
 * colour channels toward configured targets, add to field_3844, and step field_17867 and
 * field_3841, either while field_3845 is set or once field_3866 passes a configured fraction of
 * field_3847. A step that would take size or alpha to zero or below calls method_3085 instead.
 */
package telnerex.customtotemparticles.mixin;

import java.awt.Color;

import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_708;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import telnerex.customtotemparticles.config.YACLConfig;

@Mixin(class_708.class)
public abstract class AnimatedParticleMixin extends class_4003 {
    @Final
    @Shadow
    protected class_4002 field_17866;
    @Shadow public abstract void method_3092(int maxAge);
    
    protected AnimatedParticleMixin(class_638 clientWorld, double x, double y, double z) {
        super(clientWorld, x, y, z);
    }

    /**
     * Returns class_3999.field_17829 for every instance, because this override is not guarded by
     * modEnabled.
     */
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    // Replaces the vanilla tick with the configurable behaviour while the mod is enabled
    @Inject(method = "method_3070",at = @At("HEAD"),cancellable = true)
    private void injected (CallbackInfo ci){
        // The flag is read on every tick, so toggling it applies on the next update; when false,
        // nothing is cancelled and the original body runs.
        if (YACLConfig.INSTANCE.getConfig().modEnabled){
            // The parent update runs first, so the adjustments below act on its result.
            super.method_3070();
            this.method_18142(field_17866);

            // Thresholds are fractions of field_3847: with field_3847 = 20 and FadeToTime = 0.5,
            // easing starts once field_3866 exceeds 10.
            if (this.field_3866 > (this.field_3847  * YACLConfig.INSTANCE.getConfig().FadeToTime) && (YACLConfig.INSTANCE.getConfig().DoInColor)) {

                Color col = YACLConfig.INSTANCE.getConfig().InTargetColor;
                // Each channel closes a FadeToSpeed share of its remaining gap per tick: going
                // from 1.0 toward a red of 0 at speed 0.25, it becomes 0.75, then 0.5625.
                this.field_3861 += ((col.getRed()/255f)-this.field_3861)*YACLConfig.INSTANCE.getConfig().FadeToSpeed;
                this.field_3842 += ((col.getGreen()/255f)-this.field_3842)*YACLConfig.INSTANCE.getConfig().FadeToSpeed;
                this.field_3859 += ((col.getBlue()/255f)-this.field_3859)*YACLConfig.INSTANCE.getConfig().FadeToSpeed;

            }


            // Runs after the fade-to step, so when both thresholds are passed the out colour is
            // applied second and wins over time.
            if (this.field_3866 > (this.field_3847  * YACLConfig.INSTANCE.getConfig().FadeOutTime) && (YACLConfig.INSTANCE.getConfig().DoOutColor)) {

                Color col = YACLConfig.INSTANCE.getConfig().OutTargetColor;
                this.field_3861 += ((col.getRed()/255f)-this.field_3861)*YACLConfig.INSTANCE.getConfig().FadeOutSpeed;
                this.field_3842 += ((col.getGreen()/255f)-this.field_3842)*YACLConfig.INSTANCE.getConfig().FadeOutSpeed;
                this.field_3859 += ((col.getBlue()/255f)-this.field_3859)*YACLConfig.INSTANCE.getConfig().FadeOutSpeed;

            }

            if (this.field_3866 > (this.field_3847  * YACLConfig.INSTANCE.getConfig().changeGravityAtPercent) && (YACLConfig.INSTANCE.getConfig().gravityOverTime)){

                // Added on every tick past the threshold, so the change accumulates.
                this.field_3844 += YACLConfig.INSTANCE.getConfig().gravityOverTimeAmount;
            }



            if(YACLConfig.INSTANCE.getConfig().HideOnGround && field_3845){
                this.method_3085();
            }




            if (YACLConfig.INSTANCE.getConfig().scaleOnGround && field_3845){
                // If the step would bring field_17867 to zero or below, method_3085 is called and
                // the size is left unchanged.
                if (this.field_17867+YACLConfig.INSTANCE.getConfig().onGroundScale  <= 0) {
                    this.method_3085();
                }else{
                    this.field_17867 += YACLConfig.INSTANCE.getConfig().onGroundScale;
                }


            }

            if (YACLConfig.INSTANCE.getConfig().fadeOnGround && field_3845){
                // The sum is clamped at 1, so 0.9 plus 0.2 gives exactly 1, while 0.1 minus 0.2
                // calls method_3085 instead of going negative.
                if (this.field_3841 + YACLConfig.INSTANCE.getConfig().onGroundFade >= 1f) {

                    this.field_3841 = 1f;
                }



                else if (this.field_3841  + YACLConfig.INSTANCE.getConfig().onGroundFade <= 0f) {
                    this.method_3085();
                }else{
                    this.field_3841 +=YACLConfig.INSTANCE.getConfig().onGroundFade;
                }


            }
            // Can add to field_17867 a second time in the same tick after the ground scaling.
            if (YACLConfig.INSTANCE.getConfig().scaleOverTime && this.field_3866 > (this.field_3847  * YACLConfig.INSTANCE.getConfig().scaleAtPercent) ){

                if(this.field_17867+YACLConfig.INSTANCE.getConfig().ScaleAmount<= 0){
                    this.method_3085();
                }else{
                    this.field_17867 += YACLConfig.INSTANCE.getConfig().ScaleAmount;
                }

            }

            if (YACLConfig.INSTANCE.getConfig().LoseAlpha && this.field_3866 > (this.field_3847  * YACLConfig.INSTANCE.getConfig().AlphaOutTime) ){

                // Uses the same clamp as the ground fade; later steps still run after method_3085
                // is called.
                if (this.field_3841 + YACLConfig.INSTANCE.getConfig().AlphaOutSpeed >= 1f) {

                this.field_3841 = 1f;
                }
                else if(this.field_3841 + YACLConfig.INSTANCE.getConfig().AlphaOutSpeed <= 0f){
                    this.method_3085();
                }else{
                    this.field_3841 += YACLConfig.INSTANCE.getConfig().AlphaOutSpeed;
                }

            }



            // Cancelling keeps the original update from running on top of the custom one.
            ci.cancel();
        }

        }

    }
