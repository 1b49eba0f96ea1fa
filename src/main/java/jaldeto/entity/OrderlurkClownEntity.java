/*
 * Runs a server-side stalking cycle for a mob each tick, in one fixed order: keep a distance band
 * from the nearest player within 48 blocks, hide or turn invisible while that player looks at it,
 * reappear behind them after a delay, and periodically broadcast a random order call. The burrow,
 * emerge and announce counters are instance fields that carry this state from tick to tick.
 * Burrowing gates both spacing and announcements, so the order of the blocks in the tick method
 * matters.
 */
package jaldeto.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1560;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import jaldeto.OrderlurkClown;

public class OrderlurkClownEntity extends class_1560 {

    /**
     * Registered once, when the class is first initialised; the initializer's call to
     * createOrderlurkClownAttributes triggers that during mod setup, while registries still accept
     * entries.
     */
    public static final class_3414 ORDERLURK_ANNOUNCE = class_2378.method_10230(
        class_7923.field_41172,
        class_2960.method_60655(OrderlurkClown.MOD_ID, "orderlurk_announce"),
        class_3414.method_47908(class_2960.method_60655(OrderlurkClown.MOD_ID, "orderlurk_announce"))
    );

    /**
     * Incremented every tick that passes the early returns, even while burrowed, so an
     * announcement can fire on the same tick the mob emerges.
     */
    private int announceCooldown = 0;
    private int burrowTimer = 0;
    private boolean isBurrowed = false;
    private int emergeTimer = 0;
    private boolean wasPlayerLooking = false;

    /**
     * Picked uniformly with nextInt(length), so reordering or adding entries only changes which
     * lines can appear.
     */
    private static final String[] ORDER_PHRASES = {
        "Order number 47!",
        "Order number 12, your food is ready!",
        "Number 83, come get your order!",
        "Order 56 is up!",
        "Who ordered number 91?",
        "Order 34 to the counter!",
        "Number 7, your meal is waiting!",
        "Order 62, pick up now!",
        "Number 15, step forward!",
        "Order 99, where are you?"
    };

    private static final String[] JUMPSCARE_PHRASES = {
        "Take that order out!",
        "Bay number needs to be prepped!"
    };

    public OrderlurkClownEntity(class_1299<? extends class_1560> type, class_1937 world) {
        super(type, world);
        this.field_6194 = 5;
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        // Passing a predicate that is always true empties both selectors, so only the four goals
        // below remain; lower numbers run at higher priority.
        this.field_6201.method_35113(goal -> true);
        this.field_6185.method_35113(goal -> true);
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new class_1394(this, 0.6));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 32.0f));
        this.field_6201.method_6277(4, new class_1376(this));
    }

    public static class_5132.class_5133 createOrderlurkClownAttributes() {
        return class_1560.method_26910()
            .method_26868(class_5134.field_23716, 40.0)
            .method_26868(class_5134.field_23719, 0.28)
            .method_26868(class_5134.field_23717, 48.0)
            .method_26868(class_5134.field_23720, 0.35)
            .method_26868(class_5134.field_52450, 32.0);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Everything below runs only on the server; the world is cast to the server type on the
        // next line, which would fail on the client.
        if (this.method_37908().field_9236) return;

        class_3218 serverWorld = (class_3218) this.method_37908();
        class_1657 nearestPlayer = serverWorld.method_18460(this, 48.0);
        if (nearestPlayer == null) return;

        // Spacing bands, with dist taken once per tick: above 18 it closes in at speed 0.9, below
        // 7 it retreats, from 12 to 18 it approaches slowly at 0.4, and from 7 to 12 it issues no
        // new path.
        double dist = this.method_5739(nearestPlayer);

        // --- SPACING: approach from afar, back off when too close ---
        if (!isBurrowed) {
            if (dist > 18.0) {
                this.method_5942().method_6335(nearestPlayer, 0.9);
            } else if (dist < 7.0) {
                // Unit vector from player to mob, so its x and z parts scaled by 6 give a retreat
                // target about six blocks further away on the same bearing.
                class_243 away = this.method_19538().method_1020(nearestPlayer.method_19538()).method_1029();
                this.method_5942().method_6337(
                    this.method_23317() + away.field_1352 * 6, this.method_23318(), this.method_23321() + away.field_1350 * 6,
                    0.7
                );
            } else if (dist > 12.0) {
                this.method_5942().method_6335(nearestPlayer, 0.4);
            }
        }

        // --- BURROW MECHANIC: Hide when looked at ---
        boolean playerLooking = isPlayerCurrentlyLookingAtMe(nearestPlayer);

        // While looked at within 24 blocks, the mob first runs to a hiding spot. Only when no spot
        // is found does burrowTimer climb, so burrowing happens on the 31st such tick. Looking
        // from 24 blocks or more leaves the timer unchanged.
        if (playerLooking && !isBurrowed && dist < 24.0) {
            class_2338 hideSpot = findHidingSpot(nearestPlayer);
            if (hideSpot != null) {
                this.method_5942().method_6337(
                    hideSpot.method_10263() + 0.5, hideSpot.method_10264(), hideSpot.method_10260() + 0.5,
                    1.2
                );
                burrowTimer = 0;
            } else {
                burrowTimer++;
                if (burrowTimer > 30) {
                    isBurrowed = true;
                    burrowTimer = 0;
                    emergeTimer = 0;
                    this.method_5648(true);
                    this.method_5942().method_6340();
                }
            }
        } else if (!playerLooking) {
            // Decays by 2 per unwatched tick without going negative, so a timer at 20 needs 10
            // unwatched ticks to reach zero.
            burrowTimer = Math.max(0, burrowTimer - 2);
        }

        // --- EMERGE BEHIND PLAYER ---
        if (isBurrowed) {
            // The tick that sets isBurrowed also reaches this block, so it counts as the first;
            // the mob reappears on the 81st burrowed tick.
            emergeTimer++;
            this.method_5942().method_6340();

            // Emerge and jumpscare
            if (emergeTimer > 80) {
                isBurrowed = false;
                emergeTimer = 0;
                this.method_5648(false);

                // Uses the distance measured at the start of the tick; at 40 or more the mob just
                // turns visible where it stands, with no sound or message.
                if (dist < 40.0) {
                    // Teleport behind player for jumpscare
                    class_243 lookDir = nearestPlayer.method_5828(1.0f);
                    // Subtracting the look vector places the mob 3.5 blocks opposite the player's
                    // facing, at the player's feet height, keeping its own yaw and pitch.
                    double behindX = nearestPlayer.method_23317() - lookDir.field_1352 * 3.5;
                    double behindZ = nearestPlayer.method_23321() - lookDir.field_1350 * 3.5;
                    double behindY = nearestPlayer.method_23318();

                    this.method_5808(behindX, behindY, behindZ, this.method_36454(), this.method_36455());

                    // Sound effect for jumpscare
                    serverWorld.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                        ORDERLURK_ANNOUNCE, class_3419.field_15251, 2.0f, 0.7f);

                    // Jumpscare message
                    String phrase = JUMPSCARE_PHRASES[this.field_5974.method_43048(JUMPSCARE_PHRASES.length)];
                    nearestPlayer.method_7353(class_2561.method_43470("§c§l" + phrase), false);
                }
            }
        }

        // --- COUNTER ORDER ANNOUNCEMENTS ---
        announceCooldown++;
        // The counter resets even when the player is 24 or more blocks away, so that cycle's
        // announcement is skipped, not delayed.
        if (announceCooldown >= 160 && !isBurrowed) {
            announceCooldown = 0;
            if (dist < 24.0) {
                String orderPhrase = ORDER_PHRASES[this.field_5974.method_43048(ORDER_PHRASES.length)];
                nearestPlayer.method_7353(class_2561.method_43470("§6[Orderlurk Clown] §f" + orderPhrase), true);
                serverWorld.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    ORDERLURK_ANNOUNCE, class_3419.field_15251, 1.0f, 1.0f);
            }
        }

        wasPlayerLooking = playerLooking;
    }

    private boolean isPlayerCurrentlyLookingAtMe(class_1657 player) {
        // Both vectors are normalised, so the dot product is the cosine of the angle between gaze
        // and the eye-to-eye line; above 0.9 means within roughly 26 degrees.
        class_243 playerLook = player.method_5828(1.0f).method_1029();
        class_243 toEntity = new class_243(this.method_23317() - player.method_23317(), this.method_23320() - player.method_23320(), this.method_23321() - player.method_23321()).method_1029();
        double dot = playerLook.method_1026(toEntity);
        return dot > 0.9;
    }

    /**
     * Returns the first of up to 12 random candidates that pass every check, or null if none does.
     */
    private class_2338 findHidingSpot(class_1657 player) {
        class_2338 myPos = this.method_24515();
        class_243 fromPlayer = this.method_19538().method_1020(player.method_19538()).method_1029();

        for (int attempt = 0; attempt < 12; attempt++) {
            double angle = this.field_5974.method_43058() * Math.PI * 2;
            // Radius is 3 to 7; casting truncates toward zero, so angle 0.3 rad at radius 5 gives
            // offsets 4 and 1, not 5 and 1.
            int radius = 3 + this.field_5974.method_43048(5);
            int offsetX = (int) (Math.cos(angle) * radius);
            int offsetZ = (int) (Math.sin(angle) * radius);

            class_2338 candidate = myPos.method_10069(offsetX, 0, offsetZ);
            class_2680 blockState = this.method_37908().method_8320(candidate);

            // The candidate, on the mob's own block row, must be non-air with two air blocks above
            // it.
            if (!blockState.method_26215() &&
                this.method_37908().method_8320(candidate.method_10084()).method_26215() &&
                this.method_37908().method_8320(candidate.method_10086(2)).method_26215()) {

                class_243 blockCenter = new class_243(candidate.method_10263() + 0.5, candidate.method_10264() + 0.5, candidate.method_10260() + 0.5);
                class_243 playerToBlock = blockCenter.method_1020(player.method_33571()).method_1029();
                class_243 playerToMe = this.method_19538().method_1020(player.method_33571()).method_1029();

                // A dot above 0.5 keeps candidates within about 60 degrees of the player's line of
                // sight to the mob.
                if (playerToBlock.method_1026(playerToMe) > 0.5) {
                    // Pushes the spot about two blocks further from the player; fromPlayer is
                    // normalised in 3D, so a height difference shrinks this horizontal shift.
                    int hx = candidate.method_10263() + (int) Math.round(fromPlayer.field_1352 * 2);
                    int hz = candidate.method_10260() + (int) Math.round(fromPlayer.field_1350 * 2);
                    class_2338 hidePos = new class_2338(hx, candidate.method_10264() + 1, hz);

                    if (this.method_37908().method_8320(hidePos).method_26215() &&
                        this.method_37908().method_8320(hidePos.method_10084()).method_26215()) {
                        return hidePos;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The announcement sound also serves as the value this override returns, while the next two
     * overrides return null.
     */
    @Override
    protected class_3414 method_5994() {
        return ORDERLURK_ANNOUNCE;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    @Override
    protected class_3414 method_6002() {
        return null;
    }

    /**
     * An empty body replaces whatever the superclass would do with these arguments.
     */
    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {}

    public boolean method_5972() {
        return false;
    }

    public boolean method_17326() {
        return true;
    }
}
