/*
 * Models one attachment point of a ConstraintWidget (a side, the baseline or a center) together
 * with its optional link to another anchor. connect checks the pairing with isValidConnection
 * unless it is forced, and a null target clears the link. getMargin picks between margin,
 * goneMargin and zero based on the visibility of both owners. resolve creates or resets the
 * SolverVariable held in resolution, and reset clears the link and the ResolutionAnchor node.
 */
package ua.ixrorex.ams.pro.messages;

public class ConstraintAnchor {
   private ResolutionAnchor resolutionNode = new ResolutionAnchor(this);
   public int margin = 0;
   /**
    * -1 means no gone margin; getMargin uses this value only when it is above -1.
    */
   int goneMargin = -1;
   private ConstraintAnchor.Strength strength;
   private ConstraintAnchor.ConnectionType connectionType;
   private int connectionCreator;
   final ConstraintWidget owner;
   SolverVariable resolution;
   ConstraintAnchor target;
   final ConstraintAnchor.Type type;

   public ResolutionAnchor getResolutionNode() {
      return this.resolutionNode;
   }

   public SolverVariable getResolution() {
      return this.resolution;
   }

   /**
    * The first call allocates an unnamed UNRESTRICTED variable, and later calls reset that same
    * object instead of allocating again.
    */
   public void resolve(ResourcePools pools) {
      if(this.resolution == null) {
         this.resolution = new SolverVariable(SolverVariable.LimitationKind.UNRESTRICTED, (String)null);
      } else {
         this.resolution.reset();
      }

   }

   public ConstraintWidget getOwner() {
      return this.owner;
   }

   public ConstraintAnchor.Type getType() {
      return this.type;
   }

   /**
    * Example: owner visibility 8 gives 0. With goneMargin 5 and the target's owner at visibility
    * 8, it gives 5. Otherwise it returns margin.
    */
   public int getMargin() {
      return this.owner.getVisibility() == 8?0:(this.goneMargin > -1 && this.target != null && this.target.owner.getVisibility() == 8?this.goneMargin:this.margin);
   }

   public ConstraintAnchor.Strength getStrength() {
      return this.strength;
   }

   public ConstraintAnchor getTarget() {
      return this.target;
   }

   /**
    * A new anchor starts with strength NONE, whereas reset sets STRONG.
    */
   public ConstraintAnchor(ConstraintWidget owner, ConstraintAnchor.Type type) {
      this.strength = ConstraintAnchor.Strength.NONE;
      this.connectionType = ConnectionType.RELAXED;
      this.connectionCreator = 0;
      this.owner = owner;
      this.type = type;
   }

   public void reset() {
      this.target = null;
      this.margin = 0;
      this.goneMargin = -1;
      this.strength = ConstraintAnchor.Strength.STRONG;
      this.connectionCreator = 0;
      this.connectionType = ConnectionType.RELAXED;
      this.resolutionNode.reset();
   }

   /**
    * Forwards goneMargin -1 and no forcing, so an invalid pairing returns false.
    */
   public boolean connect(ConstraintAnchor toAnchor, int margin, ConstraintAnchor.Strength strength, int creator) {
      return this.connect(toAnchor, margin, -1, strength, creator, false);
   }

   /**
    * A null toAnchor disconnects, sets creator code 2 and still returns true. Otherwise an invalid
    * pairing returns false unless forceConnection is set.
    */
   public boolean connect(ConstraintAnchor toAnchor, int margin, int goneMargin, ConstraintAnchor.Strength strength, int creator, boolean forceConnection) {
      if(toAnchor == null) {
         this.target = null;
         this.margin = 0;
         this.goneMargin = -1;
         this.strength = ConstraintAnchor.Strength.NONE;
         this.connectionCreator = 2;
         return true;
      } else if(!forceConnection && !this.isValidConnection(toAnchor)) {
         return false;
      } else {
         this.target = toAnchor;
         // Non-positive margins are stored as 0, so margin -4 becomes 0, while goneMargin is
         // stored exactly as given.
         if(margin > 0) {
            this.margin = margin;
         } else {
            this.margin = 0;
         }

         this.goneMargin = goneMargin;
         this.strength = strength;
         this.connectionCreator = creator;
         return true;
      }
   }

   public int getConnectionCreator() {
      return this.connectionCreator;
   }

   public boolean isConnected() {
      return this.target != null;
   }

   /**
    * Returns false for null. Anchors of the same type are always compatible, except that BASELINE
    * also requires both owners to have a baseline.
    */
   public boolean isValidConnection(ConstraintAnchor anchor) {
      if(anchor == null) {
         return false;
      } else {
         ConstraintAnchor.Type targetType = anchor.getType();
         // CENTER to CENTER is accepted here, before the switch, which only handles differing
         // types.
         if(targetType == this.type) {
            return this.type != ConstraintAnchor.Type.BASELINE || anchor.getOwner().hasBaseline() && this.getOwner().hasBaseline();
         } else {
            switch(this.type) {
            case CENTER:
               return targetType != ConstraintAnchor.Type.BASELINE && targetType != ConstraintAnchor.Type.CENTER_X && targetType != ConstraintAnchor.Type.CENTER_Y;
            // LEFT and RIGHT pair with each other. A Guideline target also allows CENTER_X, so
            // LEFT to a Guideline's CENTER_X is true but LEFT to an ordinary widget's CENTER_X is
            // false.
            case LEFT:
            case RIGHT:
               boolean isHorizontal = targetType == ConstraintAnchor.Type.LEFT || targetType == ConstraintAnchor.Type.RIGHT;
               if(anchor.getOwner() instanceof Guideline) {
                  isHorizontal = isHorizontal || targetType == ConstraintAnchor.Type.CENTER_X;
               }

               return isHorizontal;
            case TOP:
            case BOTTOM:
               boolean isVertical = targetType == ConstraintAnchor.Type.TOP || targetType == ConstraintAnchor.Type.BOTTOM;
               if(anchor.getOwner() instanceof Guideline) {
                  isVertical = isVertical || targetType == ConstraintAnchor.Type.CENTER_Y;
               }

               return isVertical;
            // These types connect only to an anchor of the same type, which was handled above.
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
               return false;
            // Every current Type constant has a case, so this throws only if a constant is added
            // without updating the switch.
            default:
               throw new AssertionError(this.type.name());
            }
         }
      }
   }

   /**
    * Debug form "debugName:TYPE", which needs a non-null owner.
    */
   public String toString() {
      return this.owner.getDebugName() + ":" + this.type.toString();
   }

   public static enum Strength {
      NONE,
      STRONG,
      WEAK;
   }

   public static enum Type {
      NONE,
      LEFT,
      TOP,
      RIGHT,
      BOTTOM,
      BASELINE,
      CENTER,
      CENTER_X,
      CENTER_Y;
   }

   public static enum ConnectionType {
      RELAXED,
      STRICT;
   }
}
