// Stand-in for the ControlP5 library: holds the controls, draws them after the sketch's draw() and hands them the mouse and keys.
package controlP5;

import java.util.LinkedHashMap;
import java.util.Map;

import processing.core.PApplet;
import processing.event.KeyEvent;
import processing.event.MouseEvent;

public class ControlP5 {
	final PApplet p;
	final Map<String, Controller<?>> controls = new LinkedHashMap<>();

	public ControlP5(PApplet p) {
		this.p = p;
		p.registerMethod("draw", this);
		p.registerMethod("mouseEvent", this);
		p.registerMethod("keyEvent", this);
	}

	<C extends Controller<?>> C add(C c) {
		controls.put(c.name, c);
		return c;
	}

	public Textfield addTextfield(String name) {
		return add(new Textfield(name));
	}

	public Button addButton(String name) {
		return add(new Button(name));
	}

	public CheckBox addCheckBox(String name) {
		return add(new CheckBox(name));
	}

	public <C> C get(Class<C> type, String name) {
		return type.cast(controls.get(name));
	}

	public void draw() {
		p.pushStyle();
		for (Controller<?> c : controls.values()) {
			c.draw(p);
		}
		p.popStyle();
	}

	public void mouseEvent(MouseEvent e) {
		// Only presses reach the controls in this stub; ControlP5 also handles releases, drags and
		// wheel events.
		if (e.getAction() == MouseEvent.PRESS) {
			for (Controller<?> c : controls.values()) {
				c.press(p, e.getX(), e.getY());
			}
		}
	}

	public void keyEvent(KeyEvent e) {
		if (e.getAction() == KeyEvent.TYPE) {
			for (Controller<?> c : controls.values()) {
				c.key(e.getKey());
			}
		}
	}
}
