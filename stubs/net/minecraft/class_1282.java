// Stand-in for Minecraft's DamageSource: nothing of it is called.
package net.minecraft;

public class class_1282 {
}
