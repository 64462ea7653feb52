// Plain stand-in for a Material text field part (a library inside) that takes a click.
package textinput;

public interface ScrollHolder {
    void handleClick();
}
