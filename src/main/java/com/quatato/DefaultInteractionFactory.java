package com.quatato;

class DefaultInteractionFactory implements InteractionFactory {
}
