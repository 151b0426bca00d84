/*
 * Holds a float on a TreeNode and re-runs activation when it changes. setValue skips an equal
 * value unless state is 0, and deactivates first when state is 1.
 */
package ua.ixrorex.ams.pro.messages;

public class AnimatedFloatState extends TreeNode
{
  float value = 0.0F;
  
  @Override
  public void reset()
  {
    super.reset();
    this.value = 0.0F;
  }
  
  public void disable()
  {
    this.state = 2;
  }
  
  public void setValue(int newValue)
  {
    if ((this.state != 0) && (this.value == newValue)) {
      return;
    }
    this.value = newValue;
    if (this.state == 1) {
      deactivate();
    }
    activate();
  }
}
