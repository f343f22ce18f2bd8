// Stand-in for the ControlP5 library: the base of its controls.
package controlP5;

import processing.core.PApplet;

@SuppressWarnings("unchecked")
public abstract class Controller<T> {
	final String name;
	float x, y;
	int w = 100, h = 20;

	Controller(String name) {
		this.name = name;
	}

	public T setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		return (T) this;
	}

	public T setSize(int w, int h) {
		this.w = w;
		this.h = h;
		return (T) this;
	}

	boolean over(float mx, float my) {
		return mx >= x && mx < x + w && my >= y && my < y + h;
	}

	abstract void draw(PApplet p);

	abstract void press(PApplet p, float mx, float my);

	void key(char k) {
	}
}
