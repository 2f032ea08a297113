package com.RenveRex.SpikeRage;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{

	int m_GameType=0;
	int m_n=0;
	int m_a=0;
	int m_e=0;
	int m_x=0;
	float m_dx=0.0F;
	float m_dy=0.0F;
	int m_t=0;
	int m_s=0;
	int m_m=0;
	int m_y=0;
	int m_d=0;
	int m_u=0;
	float[] m_plr=new float[5120];		//20 floats per player, [0] = health
	float m_scrx=0.0F;
	float m_aimx=0.0F;
	float m_scry=0.0F;
	float m_aimy=0.0F;
	int m_bgUse=0;
	int m_StartedGame=0;
	float[] m_grid=new float[5000000];	//y*100+x = owner of tile, +4000 = tile timer
	int m_h=0;
	int m_i=0;
	int m_p=0;
	int m_f=0;
	int m_c=0;
	int m_HeartX=0;
	int m_HeartY=0;
	int m_HeartOn=0;
	int m_Spawn=0;
	int m_Respawn=0;
	float m_SpawnMax=0.0F;
	int m_EndofGame=0;

public final int p_Game(){

	p_DoBG(0,0,80,-123.0F);
	// The scroll eases one eighth of the remaining distance per frame. Because the aim is reset to
	// 0 further down, the background drifts back to 0.
	this.m_dx=(m_scrx-m_aimx)/8.0F; m_dy=(m_scry-m_aimy)/8.0F;		//used here for scrolling BG only
	m_scrx-=this.m_dx; m_scry-=m_dy;

	p_SetSize(3.0F,-3717.0F);
	p_DrawImg(99,bb_.g_jscrw/2.0F,bb_.g_jscrh-348.0F,m_bgUse);
	if (m_bgUse==1){p_DoStars(this.m_dx-0.25F,m_dy);}

	p_AnalogueControl();		//read joystick axis
	
	if (m_StartedGame==0){m_n=1;while(m_n<=4){
	if (p_PlayKey(10,0,m_n-1)!=0 || p_PlayKey(11,0,m_n-1)!=0){
	 // A player joins by pressing key 10 or 11 while their slot is free. For slots above 1, the -1
	 // queries must also report neither key.
	 if(m_plr[m_n*20]==0.0F && ((m_n>1 && p_PlayKey(10,0,-1)==0 && p_PlayKey(11,0,-1)==0) || m_n==1)){
	 p_AddPlayer(m_n,m_n*128,-64);  m_StartedGame=1;}	}
	m_n++;}}

	m_aimx=0.0F;m_aimy=0.0F;
	float t_movex=0.0F;			//amount to move
	float t_movey=0.0F;
	p_SetCol(255.0F,0.0F,0.0F,-3717.0F);

	//count down tile timers, free tiles that run out
	m_x=0;while(m_x<=64){
	m_y=0;while(m_y<=32){
	m_grid[m_y*100+m_x+4000]=m_grid[m_y*100+m_x+4000]-1.0F;
	if (m_grid[m_y*100+m_x+4000]<1.0F){m_grid[m_y*100+m_x]=0.0F;}
	m_y++;}
	m_x++;}

	m_h=100;
	m_n=0;while(m_n<=100){m_i=m_n*20;
	if(m_plr[m_i]<0.0F){

	//knocked down: slide and fall over
	if(m_plr[m_i+1]>32.0F && m_plr[m_i+1]<bb_.g_jscrw-32.0F){m_plr[m_i+1]+=m_plr[m_i+14];
	m_plr[m_i+14]*=bb_random.g_Rnd2(0.93F,0.98F);}	

	if (bb_math.g_Abs2(m_plr[m_i+14])>1.0F){m_plr[m_i+2]-=0.3F;}
	if (bb_math.g_Abs2(m_plr[m_i+14])<1.0F && m_plr[m_i+2]<bb_.g_jscrh-32.0F){m_plr[m_i+2]+=0.5F;}
		
	this.m_dx=m_plr[m_i+1]-m_plr[m_i+6]*0.5F;m_dy=m_plr[m_i+2]-m_plr[m_i+6];
	
	m_plr[m_i]-=1.0F;
	if (m_plr[m_i]<-250.0F){m_plr[m_i]=-250.0F;}

	// Only enemy slots (above 9) are freed, 180 frames after a knockdown. Human slots stay clamped
	// at -250, so the game-over count still sees them.
	if (m_plr[m_i]<-180.0F && m_n>9){m_plr[m_i]=0.0F;}		//frees the enemy slot

	}
	
	if(m_plr[m_i]>0.0F){
		
	m_plr[m_i+1]+=m_plr[m_i+3];				//do x,y movement
	m_plr[m_i+2]+=m_plr[m_i+4];

	if (m_plr[m_i+4]<12.0F){m_plr[m_i+4]+=0.55F;}

	//decay jumps count
	m_plr[m_i+7]-=1.0F;if (m_plr[m_i+7]<0.0F){m_plr[m_i+7]=0.0F;}

	//landed on the ground
	if (m_plr[m_i+2]>bb_.g_jscrh-32.0F){
	m_plr[m_i+2]=bb_.g_jscrh-32.0F;
	m_plr[m_i+4]=0.0F;m_plr[m_i+7]=3.0F;}

	m_x=(int)(m_plr[m_i+1]/16.0F+1.0F);
	// Depth (slot +6, clamped 16..96) maps to a draw row. For example, depth 16 gives 14.5,
	// truncated to 14, and depth 96 gives 4. The drawing loop over rows 0..16 covers this range.
	m_y=(int)(16.0F-(m_plr[m_i+6]-4.0F)/8.0F);
	this.m_dx=m_plr[m_i+1]-m_plr[m_i+6]*0.5F;
	m_dy=m_plr[m_i+2]-m_plr[m_i+6];
	if (m_x<1){m_x=1;}
	if (m_y<1){m_y=1;}
	if (m_y>32){m_y=32;}

	//claim the tile we stand on
	if (m_plr[m_i+2]>bb_.g_jscrh-90.0F && (m_grid[m_y*100+m_x]==0.0F || m_grid[m_y*100+m_x]==m_n)){
	m_grid[m_y*100+m_x]=m_n;
	// A timer of 3 means a tile is released about 3 frames after its owner steps off it.
	m_grid[m_y*100+m_x+4000]=3.0F;}

	//can move left/right/down/up unless another player owns the tile
	int t_cl=1;
	int t_cr=1;
	int t_cd=1;
	int t_cu=1;
	if (m_grid[(m_y-1)*100+m_x]!=0.0F && m_grid[(m_y-1)*100+m_x]!=m_n){t_cu=0;}
	if (m_grid[(m_y+1)*100+m_x]!=0.0F && m_grid[(m_y+1)*100+m_x]!=m_n){t_cd=0;}
	if (m_grid[m_y*100+(m_x-1)]!=0.0F && m_grid[m_y*100+(m_x-1)]!=m_n){t_cl=0;}
	if (m_grid[m_y*100+(m_x+1)]!=0.0F && m_grid[m_y*100+(m_x+1)]!=m_n){t_cr=0;}
	// High in the air, claimed tiles never block, so jumping passes over them.
	if (m_plr[m_i+2]<bb_.g_jscrh-96.0F){t_cl=1;t_cr=1;t_cu=1;t_cd=1;}

	// Once started, the attack timer counts up each frame. The hit check below fires at exactly 2,
	// the frame after the attack starts.
	if (m_plr[m_i+9]>0.0F){m_plr[m_i+9]+=1.0F;}

	if (m_n>9){

	if (m_plr[m_i+10]==0.0F){m_plr[m_i+10]=1.0F;}

	if (bb_random.g_Rnd2(0.0F,60.0F)<1.0F){m_plr[m_i+12]=bb_random.g_Rnd2(-32.0F,32.0F);}
	if (bb_random.g_Rnd2(0.0F,60.0F)<1.0F){m_plr[m_i+13]=bb_random.g_Rnd2(-64.0F,64.0F);}
	
	// Slot +10 holds the target slot number, and 0 is replaced by slot 1.
	m_u=(int)(m_plr[m_i+10]*20.0F);		//AI target player

	m_plr[m_i+15]-=1.0F;
	if (m_plr[m_i+15]>0.0F){t_cl=0;t_cr=0;t_cu=0;t_cd=0;}
	// Slot +15 is a pause timer. While it is positive, the enemy stands still. Once it is below
	// -60, there is a 1 in 60 chance each frame of a new 32..64 frame pause.
	if (m_plr[m_i+15]<-60.0F && bb_random.g_Rnd2(0.0F,60.0F)<1.0F){m_plr[m_i+15]=bb_random.g_Rnd2(32.0F,64.0F);}
	
	// Enemies only chase when they are not mid-attack, meaning the timer is outside 1..16.
	if (m_plr[m_i+9]<1.0F || m_plr[m_i+9]>16.0F){

	if (m_plr[m_u+1]+12.0F<m_plr[m_i+1]+m_plr[m_i+13] && t_cl==1){
	m_plr[m_i+1]-=m_plr[m_i+11];m_plr[m_i+5]=-1.0F;}

	if (m_plr[m_u+1]-12.0F>m_plr[m_i+1]+m_plr[m_i+13] && t_cr==1){
	m_plr[m_i+1]+=m_plr[m_i+11];m_plr[m_i+5]=1.0F;}

	if (m_plr[m_u+6]+6.0F<m_plr[m_i+6]+m_plr[m_i+12] && bb_random.g_Rnd2(0.0F,10.0F)<2.0F && t_cu==1){
	m_plr[m_i+6]-=m_plr[m_i+11];}

	if (m_plr[m_u+6]-6.0F>m_plr[m_i+6]+m_plr[m_i+12] && bb_random.g_Rnd2(0.0F,10.0F)<2.0F && t_cd==1){
	m_plr[m_i+6]+=m_plr[m_i+11];}
	}

	//random attack
	if (bb_random.g_Rnd3(100.0F)<1.0F){
	m_plr[m_i+9]=1.0F;m_plr[m_i+16]=p_Rand(1.0F,2.0F);}

	}

	//****************MOVEMENT PLAYERS
	
		if(m_n>0 && m_n<5){	
		if(m_plr[m_i+9]==0.0F || m_plr[m_i+9]>16.0F || m_plr[m_i+7]==0.0F){

		if (bb_math.g_Abs2(p_StickX(0,m_n))>0.3F){t_movex=p_StickX(0,m_n)*3.0F;}
		if (bb_math.g_Abs2(p_StickY(0,m_n))>0.3F){t_movey=p_StickY(0,m_n)*3.0F;}

		if (p_PlayKey(3,0,m_n-1)!=0){t_movex=-3.0F;}
		if (p_PlayKey(5,0,m_n-1)!=0){t_movex=3.0F;}

		if (p_PlayKey(0,0,m_n-1)!=0){t_movey=3.0F;}
		if (p_PlayKey(8,0,m_n-1)!=0){t_movey=-3.0F;}
			
		if (t_movex<0.0F && t_cl==0){t_movex=0.0F;}if (t_movex>0.0F && t_cr==0){t_movex=0.0F;}
		if (t_movey<0.0F && t_cu==0){t_movey=0.0F;}if (t_movey>0.0F && t_cd==0){t_movey=0.0F;}
	
		if (t_movex<0.0F){m_plr[m_i+5]=-1.0F;}if (t_movex>0.0F){m_plr[m_i+5]=1.0F;}
			
		m_plr[m_i+1]+=t_movex;
		m_plr[m_i+6]+=t_movey;
		}

		//jump here
		if (p_PlayKey(10,0,m_n-1)!=0 && m_plr[m_i+7]>0.0F && m_plr[m_i+8]==0.0F){
		m_plr[m_i+4]=-12.0F;m_plr[m_i+8]=1.0F;}
			
		// Jumping needs a release between presses. The same goes for attacking at 199.
		if (p_PlayKey(10,0,m_n-1)==0){m_plr[m_i+8]=0.0F;}
			
		//attack
		if (p_PlayKey(11,0,m_n-1)!=0 && m_plr[m_i+9]==0.0F){m_plr[m_i+9]=1.0F;
		m_plr[m_i+16]=p_Rand(1.0F,2.0F);
		p_PlaySFX(3,bb_random.g_Rnd2(1.2F,1.6F),0.5F,0.0F);}
		if (p_PlayKey(11,0,m_n-1)==0){m_plr[m_i+9]=0.0F;}
		}

	//***************PLAYER MOVEMENT END

	//hit check on the attack frame
	if (m_plr[m_i+9]==2.0F){
		m_e=0;while(m_e<=100){
			
		// Only enemies (above 9) and players (below 10) hit each other. A target must be within 18
		// px of a point 12 px ahead in the facing direction.
		if (m_plr[m_e*20]>0.0F && m_e!=m_n &&
		((m_e>9 && m_n<10) || (m_e<10 && m_n>9)) &&
		bb_math.g_Abs2(m_plr[m_e*20+1]-(m_plr[m_i+1]+m_plr[m_i+5]*12.0F))<18.0F &&
		bb_math.g_Abs2(m_plr[m_i+2]-m_plr[m_e*20+2])<12.0F
		&& m_plr[m_i+9]==2.0F){
			
		m_plr[m_e*20]-=1.0F;
		// Exactly 0 would mark the slot as free, so a knocked-down slot becomes -1 instead.
		if (m_plr[m_e*20]==0.0F){m_plr[m_e*20]=-1.0F;
		m_plr[m_e*20+14]=m_plr[m_i+5]*bb_random.g_Rnd2(2.0F,4.0F);
		if (m_n<9){p_Gimme(100,m_plr[m_e*20+1]-m_plr[m_e*20+6]*0.5F,m_dy-49.0F);
		p_PlaySFX(11,bb_random.g_Rnd2(0.7F,1.3F),1.0F,0.0F);}
		if (m_e<9){p_PlaySFX(10,1.0F,1.0F,0.0F);}
		}

		p_PlaySFX(p_Rand(2.0F,8.0F),bb_random.g_Rnd2(0.7F,1.3F),1.0F,0.0F);
		if (m_e<9){p_PlaySFX(9,bb_random.g_Rnd2(0.8F,1.2F),1.0F,0.0F);}
		// Setting 3 ends the attack, so each attack hits at most one target.
		m_plr[m_i+9]=3.0F;

		m_p=0;while(m_p<=4){
		p_ThrowParticle(m_plr[m_i+5]*12.0F+m_dx,m_dy-8.0F,p_Rand(1.0F,2.0F),(int)bb_random.g_Rnd2(1.0F,9.0F),bb_random.g_Rnd2(0.0F,360.0F),bb_random.g_Rnd2(2.0F,3.0F));
		m_p++;}
			
		if (m_e<9){
		m_p=0;while(m_p<=9){
		p_ThrowParticle(m_plr[m_i+5]*12.0F+m_dx,m_dy-8.0F,p_Rand(1.0F,2.0F),m_e,bb_random.g_Rnd2(-32.0F,32.0F),bb_random.g_Rnd2(5.0F,8.0F));
		m_p++;}}
		}
		m_e++;}
	}

	//animation timer for all
	m_plr[m_i+19]-=1.0F;
	if (m_plr[m_i+19]<1.0F){m_plr[m_i+19]=12.0F;m_plr[m_i+18]=bb_random.g_Rnd2(-16.0F,16.0F);
	m_plr[m_i+17]=p_Rand(0.0F,3.0F);}
	
	if (bb_math.g_Abs2(t_movex)+bb_math.g_Abs2(t_movey)<1.0F && m_n>0 && m_n<5){m_plr[m_i+18]=0.0F;}

	//keep inside the screen
	if (m_plr[m_i+1]<40.0F){m_plr[m_i+1]=40.0F;}
	if (m_plr[m_i+1]>bb_.g_jscrw+24.0F){m_plr[m_i+1]=bb_.g_jscrw+24.0F;}

	if (m_plr[m_i+6]<16.0F){m_plr[m_i+6]=16.0F;}
	if (m_plr[m_i+6]>96.0F){m_plr[m_i+6]=96.0F;}
	
	//shadow
	p_SetCol(0.0F,0.0F,0.0F,0.35F);
	p_Oval(m_plr[m_i+1]-m_plr[m_i+6]*0.5F,bb_.g_jscrh-m_plr[m_i+6]-16.0F,16.0F,8.0F);

	}
	m_n++;}

	//draw row by row so nearer players are drawn on top
	p_SetCol(255.0F,255.0F,255.0F,1.0F);
	m_f=0;while(m_f<=16){
	m_n=0;while(m_n<=100){m_i=m_n*20;

	//knocked down players
	if(m_plr[m_i]<0.0F){
	m_y=(int)(16.0F-(m_plr[m_i+6]-4.0F)/8.0F);
	if (m_y==m_f){
	// This is alpha for fading enemies. For example, health -121 gives 0.5. It stays opaque until
	// -60.
	this.m_dx=1.0F+(m_plr[m_i]+60.0F)/122.0F;
	if (m_n>9){
	if (this.m_dx<1.0F && this.m_dx>0.0F){p_Alpha(this.m_dx);}if(this.m_dx<0.0F){p_Alpha(0.0F);}}
	this.m_dx=m_plr[m_i+1]-m_plr[m_i+6]*0.5F;
	m_dy=m_plr[m_i+2]-m_plr[m_i+6];

	m_c=m_n;
	// Slots outside 1..4 reuse images 4..7. For example, slot 10 uses image 6.
	if(m_n<1 || m_n>4){m_c=m_n%4+4;}
	p_SetRot(0.0F);p_SetSize(1.0F,0.5F);
	if(m_plr[m_i+5]<0.0F){p_SetSize(-1.0F,0.5F);}

	p_DrawImg(m_c,this.m_dx,m_dy+8.0F,8.0F);
	p_Alpha(1.0F);}}

	//standing players
	if(m_plr[m_i]>0.0F){
	m_y=(int)(16.0F-(m_plr[m_i+6]-4.0F)/8.0F);
	if (m_y==m_f){
	this.m_dx=m_plr[m_i+1]-m_plr[m_i+6]*0.5F;
	m_dy=m_plr[m_i+2]-m_plr[m_i+6];
	p_Alpha(1.0F);

	p_SetRot(m_plr[m_i+18]);
	m_c=m_n;if(m_n<1 || m_n>4){
	m_c=m_n%4+4;}

	p_SetSize(1.0F,1.0F);if (m_plr[m_i+5]<0.0F){p_SetSize(-1.0F,1.0F);}
	m_s=(int)m_plr[m_i+17];

	if(m_plr[m_i+9]>0.0F && m_plr[m_i+9]<16.0F){m_s=(int)(m_plr[m_i+16]+3.0F);}

	//in the air
	if (m_plr[m_i+2]<bb_.g_jscrh-64.0F){m_s=6;p_SetRot(m_plr[m_i+4]*4.0F-8.0F);
	if (m_plr[m_i+5]<0.0F){p_SetRot(8.0F-m_plr[m_i+4]*4.0F);}}

	//pickup heart
	if (m_n<9 && bb_math.g_Abs2(this.m_dx-m_HeartX)<24.0F && bb_math.g_Abs2(m_dy-m_HeartY)<24.0F && m_HeartOn<0){
	m_plr[m_i]+=2.0F;
	if (m_plr[m_i]>9.0F){m_plr[m_i]=9.0F;}
	p_Gimme(50,this.m_dx,m_dy-32.0F);
	p_PlaySFX(1,1.0F,1.0F,0.0F);m_HeartOn=1200;
	m_e=0;while(m_e<=20){p_ThrowParticle(m_HeartX,m_HeartY,2,1,bb_random.g_Rnd2(-70.0F,70.0F),bb_random.g_Rnd2(3.0F,5.0F));m_e++;}}

	p_DrawImg(m_c,this.m_dx,m_dy-5.0F,m_s);}}
	m_n++;}
	m_f++;}

	//respawn timer
	m_Spawn--;
	if (m_Spawn<0){m_Spawn=m_Respawn;
	m_t=p_Rand(1.0F,m_SpawnMax);
	m_m=1;while(m_m<=m_t){
	m_f=p_FreePlr();if (m_f>0){
	p_AddPlayer(m_f,(int)bb_random.g_Rnd2(32.0F,bb_.g_jscrw-32.0F),-64);}m_m++;}
	// Each wave allows more enemies: type 1 up to 2, type 2 up to 4. Type 0 never grows.
	m_SpawnMax+=m_GameType*0.15F;
	if (m_GameType==1 && m_SpawnMax>2.0F){m_SpawnMax=2.0F;}if (m_GameType==2 && m_SpawnMax>4.0F){m_SpawnMax=4.0F;}}

	p_DoParticles(1.0F);

	//decide if game is over
	m_a=0;								//alive players
	m_d=0;								//dead players
	// Empty player slots are subtracted. The game ends when every joined player has been down past
	// -90.
	m_m=4;								//players in the game
	m_n=1;
	while(m_n<=4){
	if (m_plr[m_n*20]==0.0F){m_m--;}
	if (m_plr[m_n*20]<0.0F && m_plr[m_n*20]<-90.0F){m_d++;}
	if (m_plr[m_n*20]>0.0F){m_a++;}
	m_n++;}
	if (m_d>=m_m && m_EndofGame==0 && m_StartedGame==1){m_EndofGame=1;p_StopTune();
	}
	if (m_EndofGame>0){m_HeartOn=100;}

	//heart: hidden while the timer is positive, shown once it runs out
	if (m_HeartOn>0){m_HeartOn-=p_Rand(0.0F,2.0F);
	// While hidden, the heart is repositioned every frame so that it lands at least 64 px from
	// player 1.
	do{m_HeartX=p_Rand(32.0F,bb_.g_jscrw-32.0F);
	}while(!(bb_math.g_Abs2(m_HeartX-m_plr[21])>64.0F));
	m_HeartY=p_Rand(bb_.g_jscrh-96.0F,bb_.g_jscrh-32.0F);}
	if (m_HeartOn<1){p_Alpha(1.0F);m_HeartOn-=p_Rand(0.0F,2.0F);if (m_HeartOn<-500){
	// After -500 the heart fades. At -640 it hides again for 1200.
	p_Alpha(0.4F);}if (m_HeartOn<-640){m_HeartOn=1200;}
	 p_DrawImg(97,m_HeartX,m_HeartY,11.0F);}

	p_ScoreDisplay();
	return 0;
	}}
