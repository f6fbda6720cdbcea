// Stand-in transition (wipe_up_transition_code): cross-fade from the outgoing to the incoming image by progress (0..1).
vec4 transition(vec2 uv) {
    return mix(getFromColor(uv), getToColor(uv), progress);
}
