// Stand-in for the ControlP5 library: a column of items that a click ticks and unticks.
package controlP5;

import java.util.ArrayList;
import java.util.List;

import processing.core.PApplet;

public class CheckBox extends Controller<CheckBox> {
	final List<String> labels = new ArrayList<>();
	final List<Boolean> states = new ArrayList<>();
	int foreground, active;

	CheckBox(String name) {
		super(name);
	}

	public CheckBox setColorForeground(int c) {
		foreground = c;
		return this;
	}

	public CheckBox setColorActive(int c) {
		active = c;
		return this;
	}

	/**
	 * The value argument is ignored in this stub, while ControlP5 keeps it as the item's value.
	 */
	public CheckBox addItem(String label, float value) {
		labels.add(label);
		states.add(false);
		return this;
	}

	public boolean getState(int index) {
		return states.get(index);
	}

	void draw(PApplet p) {
		for (int i = 0; i < labels.size(); i++) {
			p.fill(states.get(i) ? active : foreground);
			p.rect(x, y + i * (h + 4), w, h);
			p.fill(0xFFFFFFFF);
			p.textSize(12);
			p.text(labels.get(i), x + w + 6, y + i * (h + 4) + h - 6);
		}
	}

	void press(PApplet p, float mx, float my) {
		for (int i = 0; i < labels.size(); i++) {
			if (over(mx, my - i * (h + 4))) {
				states.set(i, !states.get(i));
			}
		}
	}
}
